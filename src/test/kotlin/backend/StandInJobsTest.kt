package backend

import com.google.gson.Gson
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.response.StuTimeCostLessonModel
import com.melvovan.welvora.http.NetworkClient
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Requests as the app's screens send them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StandInJobsTest {
    @Before
    fun setUp() {
        System.setProperty("welvora.backend", Backend.start())
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun confirmingPickedLessonsTakesThemOffTheWaitingList() = runBlocking {
        val login = NetworkClient.getHostApi().login("13800000001", "welvora123").result!!
        val api = NetworkClient.getKddApi()
        val waiting = { runBlocking { api.getStuTimetableJxt(login.parenter_tokenencrypt, login.parenter_id, "301", "501", "1", "0").result!!.list!! } }
        // The JSON LessonClickListener builds from the selected rows.
        val picked = waiting()
        assertEquals(1, picked.size)
        val json = Gson().toJson(picked.map { StuTimeCostLessonModel(it.companies_id, it.hourstudy_id, it.coursetype_id, it.coursecat_id, it.course_id, it.class_id) })
        assertEquals(0, api.confirmClassAction(json, login.parenter_tokenencrypt, login.parenter_id, "301", "501", "1").error)
        assertEquals(0, waiting().size)
    }

    @Test
    fun agreedFaceProtocolIsNoLongerAsked() = runBlocking {
        DataStorage.saveLoginInfo(NetworkClient.getHostApi().login("13800000001", "welvora123").result!!)
        NetworkClient.getHostApi().changeStu("302")
        assertEquals("1", NetworkClient.getHostApi().isSafe().result)
        NetworkClient.getHostApi().changeSafeStatus("1")
        assertEquals("0", NetworkClient.getHostApi().isSafe().result)
    }
}
