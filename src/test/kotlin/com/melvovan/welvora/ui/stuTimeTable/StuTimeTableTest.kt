/*
 * Tests the student timetable: booking and cancelling lessons, the first-visit rules dialog, the
 * classes and courses tabs, the booking screen for one day, and the consumed-hours screen. Setup
 * restarts the Backend and logs in, and most tests then call agreed before opening the activity.
 * Helpers lay a RecyclerView out at a fixed size to get its rows, find a lesson card by its 第N课
 * title, read a card's status and find views inside any shown dialog. Some checks skip the UI and
 * query the backend through the same API client, logging in again to get the token and parent id
 * each call needs.
 */
package com.melvovan.welvora.ui.stuTimeTable

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.common.dialog.CommonDialog
import com.melvovan.welvora.http.NetworkClient
import com.melvovan.welvora.ui.stuTimeTable.dialog.StuTabBookSuccessDialog
import com.melvovan.welvora.ui.stuTimeTable.dialog.StuTabProtocolDialog
import com.melvovan.welvora.ui.stuTimeTable.fragment.MyStuClasses
import com.melvovan.welvora.ui.stuTimeTable.fragment.MyStuLesson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class StuTimeTableTest {

    @Before
    fun backend() {
        Backend.start()
        AppRun.loggedIn()
    }

    private fun open(): StuTimeTableActivity =
        AppRun.start(Intent(RuntimeEnvironment.getApplication(), StuTimeTableActivity::class.java))

    /** Taps the tab labelled [label] and gives the page it shows. */
    private fun page(a: StuTimeTableActivity, label: String): androidx.fragment.app.Fragment {
        val tabs = a.binding.tabLayout
        // Finds the one tab whose custom title view reads label and taps that tab's view; single()
        // fails if no tab or several tabs match.
        AppRun.tap((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.customView!!.findViewById<TextView>(R.id.title).text == label }.view)
        // FragmentStateAdapter tags each page "f" plus its item id, which by default is the
        // position, so the current item gives the tag of the shown page.
        return a.supportFragmentManager.findFragmentByTag("f${a.binding.viewPager.currentItem}")!!
    }

    private fun rows(list: RecyclerView): List<View> {
        // A height spec of 0 is UNSPECIFIED; laying the list out in a 6000-pixel-tall box lets it
        // bind enough rows that childCount covers the cards being checked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The timetable card of the lesson called [hour] (第N课). */
    private fun card(list: RecyclerView, hour: String) = rows(list).first { it.findViewById<TextView>(R.id.tv_hour_name).text == hour }

    private fun status(card: View) = card.findViewById<TextView>(R.id.tv_status).text.toString()

    /**
     * Records through stuKnowAction that this parent accepted the rules for the ids "301", "501"
     * and "1" used throughout. Without it, opening the screen shows StuTabProtocolDialog, as
     * firstVisitAsksForTheRulesAndConfirmingAgrees relies on.
     */
    private fun agreed() = runBlocking {
        val login = NetworkClient.getHostApi().login("13800000001", "welvora123").result!!
        NetworkClient.getKddApi().stuKnowAction(login.parenter_tokenencrypt, login.parenter_id, "301", "501", "1")
    }

    /**
     * Looks in every shown dialog and returns the view from the first one that has the id; throws
     * if none does.
     */
    private fun dialogView(a: StuTimeTableActivity, id: Int) =
        AppRun.dialogs(a.supportFragmentManager).mapNotNull { it.findViewById<View>(id) }.first()

    /**
     * Fetches the lessons with the given status for the same ids straight from the API, giving an
     * empty list when the result or its list is null.
     */
    private fun lessons(status: String) = runBlocking {
        val login = NetworkClient.getHostApi().login("13800000001", "welvora123").result!!
        NetworkClient.getKddApi().getStuTimetableJxt(login.parenter_tokenencrypt, login.parenter_id, "301", "501", "1", status).result?.list.orEmpty()
    }

    @Test
    fun bookingThenCancellingALesson() {
        agreed()
        val a = open()
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        // The remaining count is read before booking, so the check can require a drop of exactly
        // one.
        val rest = a.findViewById<TextView>(R.id.rest_num).text.toString().toInt()
        card(list, "第3课").findViewById<View>(R.id.tv_book).performClick()
        AppRun.settle(1)
        // Confirming the booking dialog must mark the card 已预约, lower the remaining count by one
        // and add StuTabBookSuccessDialog.
        dialogView(a, R.id.sure_layout).performClick()
        AppRun.settle(2)
        assertEquals("已预约", status(card(list, "第3课")))
        assertEquals(rest - 1, a.findViewById<TextView>(R.id.rest_num).text.toString().toInt())
        assertTrue(a.supportFragmentManager.fragments.any { it is StuTabBookSuccessDialog })

        card(list, "第3课").findViewById<View>(R.id.tv_book).performClick()
        AppRun.settle(1)
        // Tapping a booked card's button asks to cancel; last() takes the newest dialog because
        // the success dialog may still be among the dialogs.
        AppRun.dialogs(a.supportFragmentManager).last().findViewById<View>(R.id.sure_layout).performClick()
        AppRun.settle(2)
        assertEquals("待预约", status(card(list, "第3课")))

        // The full 第5课 is expected three days ahead. When that day's value is 1–3, for example
        // Tuesday when today is Saturday, it falls in next week, so right_layout is clicked to
        // page forward first.
        if (LocalDate.now().plusDays(3).dayOfWeek.value <= 3) a.findViewById<View>(R.id.right_layout).performClick().also { AppRun.settle(2) }
        val full = card(list, "第5课")
        assertEquals("已约满", status(full))
        // A full lesson's book button is not shown at all.
        assertFalse(full.findViewById<View>(R.id.tv_book).isShown)
    }

    @Test
    fun aLessonListedInTraditionalSpellingIsBookedToo() {
        agreed()
        // Rewrites lesson 2103's status to the traditional spelling 待預約 before the screen loads;
        // the book button must still appear, and booking must still work.
        Backend.store.rows("lessons").map { it.asJsonObject }.first { it.get("hour_id").asString == "2103" }.addProperty("status", "待預約")
        val a = open()
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        val book = card(list, "第3课").findViewById<View>(R.id.tv_book)
        assertTrue(book.isShown)
        book.performClick()
        AppRun.settle(1)
        dialogView(a, R.id.sure_layout).performClick()
        AppRun.settle(2)
        assertEquals("已预约", status(card(list, "第3课")))
    }

    @Test
    fun recreatedTimetableStillSwitchesPages() {
        agreed()
        // Builds, sets up and then recreates the activity, so the tab lookup runs against the
        // restored pager fragments.
        val a = Robolectric.buildActivity(StuTimeTableActivity::class.java, Intent(RuntimeEnvironment.getApplication(), StuTimeTableActivity::class.java)).setup().recreate().get()
        AppRun.settle()
        assertTrue(page(a, "我的班级") is MyStuClasses)
    }

    @Test
    fun bookableLessonsOfAChosenDay() {
        agreed()
        val a = open()
        a.findViewById<View>(R.id.tv_add).performClick()
        val book = AppRun.next<StuTimeBookActivity>(a)!!
        val week = book.findViewById<RecyclerView>(R.id.week_recycler_view)
        val tomorrow = LocalDate.now().plusDays(1)
        // If tomorrow is Monday, it lies in next week, so next_week_layout is clicked first. The
        // week rows start at Monday, so dayOfWeek − 1 picks the day; a Thursday (4) is row 3.
        if (tomorrow.dayOfWeek.value == 1) book.findViewById<View>(R.id.next_week_layout).performClick().also { AppRun.settle(1) }
        rows(week)[tomorrow.dayOfWeek.value - 1].findViewById<View>(R.id.week_layout).performClick()
        AppRun.settle(2)
        val texts = AppRun.texts(book)
        // The chosen day must list 第3课 as bookable and must not list 第2课.
        assertTrue(texts.toString(), texts.contains("第3课") && texts.none { it == "第2课" })
    }

    @Test
    fun consumedHoursOpenFromTheHeader() {
        agreed()
        val a = open()
        a.findViewById<View>(R.id.header_icon).performClick()
        val haoke = AppRun.next<HaokeTimeTableActivity>(a)!!
        assertTrue(AppRun.texts(haoke).toString(), AppRun.texts(haoke).contains("Kids English"))
        // btn_k_s_g_s must read 返回, and tapping it must finish the screen.
        val back = haoke.findViewById<TextView>(R.id.btn_k_s_g_s)
        assertEquals("返回", back.text.toString())
        AppRun.tap(back)
        assertTrue(haoke.isFinishing)
    }

    @Test
    fun myClassesAndOneClassSchedule() {
        agreed()
        val a = open()
        val classes = page(a, "我的班级") as MyStuClasses
        // Tapping the first class must open its schedule showing 第1课 to 第3课.
        rows(classes.requireView().findViewById(R.id.m_recycler_view))[0].performClick()
        val detail = AppRun.next<StuTimeTableClassDetailActivity>(a)!!
        assertTrue(AppRun.texts(detail).toString(), AppRun.texts(detail).containsAll(listOf("第1课", "第2课", "第3课")))
    }

    @Test
    fun confirmingAttendedLessonsTakesThemOffTheList() {
        agreed()
        val a = open()
        val lesson = page(a, "我的课程") as MyStuLesson
        lesson.mBinding.submitText.performClick()
        AppRun.settle(1)
        // Submitting with nothing selected must show hint_choose_3 as the latest toast.
        assertEquals(a.getString(R.string.hint_choose_3), (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString())
        lesson.mBinding.selectAllLayout.performClick()
        lesson.mBinding.submitText.performClick()
        AppRun.settle(1)
        (lesson.parentFragmentManager.fragments.filterIsInstance<CommonDialog>().single()).mBinding.cancelBtn.performClick()
        AppRun.settle(2)
        assertEquals(0, lessons("0").size)
        assertEquals(View.VISIBLE, lesson.mBinding.emptyView.visibility)
    }

    @Test
    fun thisWeeksTimetableShowsHoursAndAnotherWeekReloads() {
        // Runs without agreed(); the current week must show 20 and Kids English.
        val a = open()
        val texts = AppRun.texts(a)
        assertTrue(texts.toString(), texts.containsAll(listOf("20", "Kids English")))
        val shown = texts.count { it == "Kids English" }
        a.findViewById<View>(R.id.left_layout).performClick()
        AppRun.settle(2)
        // Stepping back a week with left_layout must change how often Kids English appears; only
        // the change is checked, not a number.
        assertTrue(AppRun.texts(a).count { it == "Kids English" } != shown)
    }

    @Test
    fun firstVisitAsksForTheRulesAndConfirmingAgrees() {
        val a = open()
        // Without agreed(), the first open shows StuTabProtocolDialog; confirming it must set
        // student_isknow to 1 on the backend and remove the dialog.
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<StuTabProtocolDialog>().first()
        dialogView(a, R.id.sure_layout).performClick()
        AppRun.settle(2)
        assertEquals(1, runBlocking {
            val login = NetworkClient.getHostApi().login("13800000001", "welvora123").result!!
            NetworkClient.getKddApi().isStuKnow(login.parenter_tokenencrypt, login.parenter_id, "301", "501", "1").result?.student_isknow
        })
        assertFalse(dialog.isAdded)
    }
}
