/*
 * Handles the booking screen's back button and week navigation, chosen by mode: 0 closes the
 * activity, 1 and 2 move the shared week switcher one week back or forward, and any other mode
 * returns to the starting week. After each move, seven dates from the switcher's calendar go to
 * the week adapter and the title. The list reloads only if the adapter reports a selected date.
 */
package com.melvovan.welvora.ui.stuTimeTable

import android.view.View
import com.melvovan.welvora.common.utils.DateUtil
import java.util.Calendar

class StuTimeBookWeekClickListener(
    private val activity: StuTimeBookActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> activity.finish()
            1 -> {
                val switcher = activity.weekSwitcher
                switcher.calendar.add(Calendar.WEEK_OF_YEAR, -1)
                // weekOffset counts the net weeks moved, and the reset branch relies on it.
                switcher.weekOffset--
                showWeek(switcher.calendar)
            }
            2 -> {
                val switcher = activity.weekSwitcher
                switcher.calendar.add(Calendar.WEEK_OF_YEAR, 1)
                switcher.weekOffset++
                showWeek(switcher.calendar)
            }
            else -> {
                val switcher = activity.weekSwitcher
                // Adding the negated offset restores the starting week. For example, an offset of
                // 3 adds −3 weeks, and the offset then goes back to 0.
                switcher.calendar.add(Calendar.WEEK_OF_YEAR, -switcher.weekOffset)
                switcher.weekOffset = 0
                showWeek(switcher.calendar)
            }
        }
    }

    // 从切换后的日历起取连续 7 天，刷新周视图并按选中日期重新加载
    private fun showWeek(base: Calendar) {
        val days = ArrayList<String>()
        // The clone lets the seven-day walk below advance without moving the switcher's calendar
        // off the week start.
        val calendar = base.clone() as Calendar
        for (i in 0 until 7) {
            days.add(DateUtil.formatDate(calendar.time)!!)
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        val selectedDate = activity.weekAdapter.updateWeekDates(days)
        activity.setWeekTitle(days.first(), days.last())
        // The selected date is both start and end, so the reload covers a single day.
        if (selectedDate != null) {
            activity.viewModel.startTime = selectedDate
            activity.viewModel.endTime = selectedDate
            activity.loadMyBookList()
        }
    }
}
