package com.melvovan.welvora.ui.stuTimeTable

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.common.dialog.CommonDialog
import com.melvovan.welvora.http.NetworkClient
import com.melvovan.welvora.ui.stuTimeTable.dialog.StuTabBookCancelDialog
import com.melvovan.welvora.ui.stuTimeTable.dialog.StuTabBookDialog
import com.melvovan.welvora.ui.stuTimeTable.dialog.StuTabProtocolDialog
import com.melvovan.welvora.ui.stuTimeTable.fragment.MyStuClasses
import com.melvovan.welvora.ui.stuTimeTable.fragment.MyStuLesson
import com.melvovan.welvora.ui.stuTimeTable.fragment.MyStuTable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StuTimeTableTest {

    @Before
    fun backend() {
        Backend.start()
        AppRun.loggedIn()
    }

    private fun open(): StuTimeTableActivity =
        AppRun.start(Intent(RuntimeEnvironment.getApplication(), StuTimeTableActivity::class.java))

    private inline fun <reified T> page(a: StuTimeTableActivity, index: Int): T {
        a.binding.viewPager.currentItem = index
        AppRun.settle(2)
        return a.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun lessons(status: String) = runBlocking {
        val login = NetworkClient.getHostApi().login("13800000001", "welvora123").result!!
        NetworkClient.getKddApi().getStuTimetableJxt(login.parenter_tokenencrypt, login.parenter_id, "301", "501", "1", status).result?.list.orEmpty()
    }

    private fun <T> binding(of: Any, name: String): T {
        val f = of.javaClass.getDeclaredField(name); f.isAccessible = true
        @Suppress("UNCHECKED_CAST") return f.get(of) as T
    }

    @Test
    fun thisWeeksTimetableShowsHoursAndAnotherWeekReloads() {
        val a = open()
        val texts = AppRun.texts(a)
        assertTrue(texts.toString(), texts.containsAll(listOf("20", "Kids English")))
        val table = page<MyStuTable>(a, 0)
        val shown = texts.count { it == "Kids English" }
        binding<com.melvovan.welvora.databinding.FragmentStuTimeTableMyTableLayoutBinding>(table, "mBinding").leftLayout.performClick()
        AppRun.settle(2)
        assertTrue(AppRun.texts(a).count { it == "Kids English" } != shown)
    }

    @Test
    fun firstVisitAsksForTheRulesAndConfirmingAgrees() {
        val a = open()
        val dialog = a.supportFragmentManager.fragments.flatMap { it.parentFragmentManager.fragments }.filterIsInstance<StuTabProtocolDialog>().first()
        binding<com.melvovan.welvora.databinding.DialogStuTabWramTipLayoutBinding>(dialog, "mBinding").sureLayout.performClick()
        AppRun.settle(2)
        assertEquals(1, runBlocking {
            val login = NetworkClient.getHostApi().login("13800000001", "welvora123").result!!
            NetworkClient.getKddApi().isStuKnow(login.parenter_tokenencrypt, login.parenter_id, "301", "501", "1").result?.student_isknow
        })
        assertFalse(dialog.isAdded)
    }
}
