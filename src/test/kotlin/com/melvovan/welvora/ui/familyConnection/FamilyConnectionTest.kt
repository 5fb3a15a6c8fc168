package com.melvovan.welvora.ui.familyConnection

import android.content.Intent
import android.widget.TextView
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.common.dialog.calendar.CalendarDialog2
import com.melvovan.welvora.common.utils.DateUtil
import com.melvovan.welvora.databinding.ItemCalendarDate2LayoutBinding
import com.melvovan.welvora.http.NetworkClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class FamilyConnectionTest {

    @Before
    fun backend() {
        Backend.start()
        AppRun.loggedIn()
    }

    private fun open(): FamilyConnectionActivity {
        val app = RuntimeEnvironment.getApplication()
        return AppRun.start(Intent(app, FamilyConnectionActivity::class.java))
    }

    private fun day(offset: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }

    @Test
    fun todaysReportShowsTheTeachersNotes() {
        val a = open()
        val texts = AppRun.texts(a)
        assertEquals(DateUtil.formatDate(day(0).time).replace("-", "/"), a.mBinding.calendarText.text.toString())
        for ((label, note) in listOf("课堂笔记" to "学习了儿歌《小星星》", "出勤情况" to "出勤", "老师评语" to "今天表现很棒，主动帮助同学。"))
            assertEquals(texts.toString(), note, texts[texts.indexOf(label) + 1])
    }

    private fun shown(c: Calendar) = DateUtil.formatDate(c.time).replace("-", "/")

    @Test
    fun calendarPicksAnotherDayAndMonthButtonsStep() {
        val a = open()
        val target = day(-2)
        if (target.get(Calendar.MONTH) != day(0).get(Calendar.MONTH)) a.mBinding.photoBtn.performClick()
        assertTrue(a.mBinding.redDotGroup.isShown)
        a.mBinding.calendarBtn.performClick()
        AppRun.settle(2)
        val dialog = a.supportFragmentManager.findFragmentByTag("CalendarDialog2") as CalendarDialog2
        // Every day of the month, the 1st under its weekday (the columns start on Sunday)
        val first = (target.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        assertEquals(List(first.get(Calendar.DAY_OF_WEEK) - 1) { null } + (1..target.getActualMaximum(Calendar.DAY_OF_MONTH)).map { "$it" },
            dialog.dateAdapter.days!!.map { it.day })
        val cells = dialog.mBinding.calendarDate2RecyclerView
        (0 until cells.childCount).map { ItemCalendarDate2LayoutBinding.bind(cells.getChildAt(it)) }
            .first { it.textView21.text == target.get(Calendar.DAY_OF_MONTH).toString() }.textView21.let { AppRun.tap(it) }
        AppRun.settle()
        assertEquals(shown(target), a.mBinding.calendarText.text.toString())
        val days = runBlocking { NetworkClient.getHostApi().getStationDateList(DateUtil.formatDate(target.time)) }.result!!.list!!
        assertEquals("1", days.first { it.day == target.get(Calendar.DAY_OF_MONTH).toString() }.is_read)
        AppRun.tap(a.mBinding.moreBtn)
        assertEquals(shown(target.apply { add(Calendar.MONTH, 1) }), a.mBinding.calendarText.text.toString())
        // a day without a report hides the reply bar; the previous month stays in reach
        assertFalse(a.mBinding.replyLayout.isShown)
        AppRun.tap(a.mBinding.photoBtn)
        assertEquals(shown(target.apply { add(Calendar.MONTH, -1) }), a.mBinding.calendarText.text.toString())
    }

    @Test
    fun replyToTheTeacherShows() {
        val a = open()
        a.mBinding.submitBtn.performClick()
        AppRun.settle(1)
        assertEquals("请输入回复内容", (ShadowToast.getLatestToast().view as TextView).text.toString())
        a.mBinding.submitEdit.setText("谢谢老师")
        a.mBinding.submitBtn.performClick()
        AppRun.settle()
        assertEquals("", a.mBinding.submitEdit.text.toString())
        assertTrue(AppRun.texts(a).toString(), AppRun.texts(a).any { it.contains("谢谢老师") })
        val log = runBlocking { NetworkClient.getHostApi().getStationLog(DateUtil.formatDate(day(0).time)) }
        assertEquals("谢谢老师", log.result!!.list!!.chattinglist!!.last().chatting_note)
    }
}
