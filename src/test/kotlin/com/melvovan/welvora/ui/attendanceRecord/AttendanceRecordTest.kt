package com.melvovan.welvora.ui.attendanceRecord

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.http.NetworkClient
import com.melvovan.welvora.ui.attendanceRecord.dialog.AttendanceFaceProtocolDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.DayOfWeek
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class AttendanceRecordTest {

    @Before
    fun backend() {
        Backend.start()
        AppRun.loggedIn()
    }

    private fun open(): AttendanceRecordActivity =
        AppRun.start(Intent(RuntimeEnvironment.getApplication(), AttendanceRecordActivity::class.java))

    private fun day(minus: Long) = LocalDate.now().minusDays(minus).toString().replace("-", "/")

    private fun protocol(a: AttendanceRecordActivity) =
        a.supportFragmentManager.fragments.filterIsInstance<AttendanceFaceProtocolDialog>().firstOrNull()

    @Test
    fun weeksRecordsShowAndAnotherWeekReloads() {
        val a = open()
        val thisWeek = AppRun.texts(a)
        a.findViewById<View>(R.id.previous_week_button).performClick()
        AppRun.settle(2)
        val lastWeek = AppRun.texts(a)
        // The stand-in's card days: 1, 2, 3 and 8 days ago; each shows in the week (from Monday) it falls in.
        val monday = { d: LocalDate -> d.with(DayOfWeek.MONDAY) }
        val now = LocalDate.now()
        for (minus in listOf(1L, 2L, 3L, 8L)) {
            val d = now.minusDays(minus)
            assertEquals("$d $thisWeek", monday(d) == monday(now), thisWeek.contains(day(minus)))
            assertEquals("$d $lastWeek", monday(d) == monday(now).minusWeeks(1), lastWeek.contains(day(minus)))
        }
    }

    @Test
    fun pullingDownShowsTheFirstPageAgain() {
        val card = Backend.store.rows("cardlogs")[0].asJsonObject
        repeat(24) { Backend.store.rows("cardlogs").add(card.deepCopy().apply { addProperty("cardlog_daytime", LocalDate.now().toString()) }) }
        val a = open()
        val rows = { a.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount }
        assertEquals(20, rows())
        a.findViewById<SmartRefreshLayout>(R.id.m_smart_refresh_layout).autoRefresh()
        AppRun.settle(3)
        assertEquals(20, rows())
    }

    @Test
    fun faceProtocolIsAskedUntilAgreedAndCancellingDoesNotAgree() {
        runBlocking { NetworkClient.getHostApi().changeStu("302") }
        var a = open()
        protocol(a)!!.requireDialog().findViewById<View>(R.id.cancel_button).performClick()
        AppRun.settle(1)
        assertEquals("1", runBlocking { NetworkClient.getHostApi().isSafe().result })

        a = open()
        protocol(a)!!.requireDialog().findViewById<View>(R.id.confirm_button).performClick()
        AppRun.settle(2)
        assertEquals("0", runBlocking { NetworkClient.getHostApi().isSafe().result })
        assertFalse(protocol(open())?.isAdded == true)
    }
}
