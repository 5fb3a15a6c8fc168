package backend

import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The log-in job through the app's NetworkClient, ApiPath and AuthInterceptor, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    @Before
    fun setUp() {
        System.setProperty("welvora.backend", Backend.start())
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun rightPasswordGivesTokenAndChildren() = runBlocking {
        val login = NetworkClient.getHostApi().login("13800000001", "welvora123").result!!
        DataStorage.saveLoginInfo(login)
        val children = NetworkClient.getHostApi().getMyStuList().result!!
        assertEquals(listOf("王小明", "王小红"), children.map { it.student_cnname })
    }

    @Test
    fun wrongPasswordGivesApiExceptionWithErrortip() {
        val e = assertThrows(ApiException::class.java) {
            runBlocking { NetworkClient.getHostApi().login("13800000001", "wrong") }
        }
        assertEquals("1", e.code)
        assertEquals("账号或密码错误", e.message)
    }
}
