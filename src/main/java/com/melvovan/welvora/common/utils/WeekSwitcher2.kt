/*
 * Produces lists of seven date strings, Monday through Sunday, and moves between weeks. One shared
 * Calendar holds the Monday of the shown week, and offset counts the weeks moved since the last
 * return to this week. getCurrentWeekDates should run first to align the calendar on a Monday; the
 * other methods step from wherever it stands.
 */
package com.melvovan.welvora.common.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WeekSwitcher2() {
    private val calendar: Calendar = Calendar.getInstance()
    private var offset = 0
    // 将日期设置为当前所在周的第一天
    fun getCurrentWeekDates(): ArrayList<String> {
        val weekDates = ArrayList<String>()
        val locale = Locale.getDefault()
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // With Sunday as the first day, setting MONDAY on a Sunday would jump forward, so the
        // calendar first goes back a week. Sunday the 14th becomes the 7th, whose Monday is the
        // 8th, giving the 8th to the 14th.
        if (dayOfWeek == Calendar.SUNDAY) { // 如果是星期日，需要向前推一周
            calendar.add(Calendar.WEEK_OF_YEAR, -1)
        }
        calendar.firstDayOfWeek = Calendar.SUNDAY
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)

        // 获取一周内的每一天
        val tempCalendar = calendar.clone() as Calendar
        for (i in 0 until 7) {
            weekDates.add(dateFormat.format(tempCalendar.time))
            tempCalendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        return weekDates
    }

    // 切换到下一周
    fun getNextWeekDates(): ArrayList<String> {
        val weekDates = ArrayList<String>()
        calendar.add(Calendar.WEEK_OF_YEAR, 1)
        // Each step is recorded so getThisWeekDates can undo it.
        offset++
        val tempCalendar = calendar.clone() as Calendar
        for (i in 0 until 7) {
            // These lists use DateUtil.formatDate, while getCurrentWeekDates formats with its own
            // yyyy-MM-dd pattern.
            weekDates.add(DateUtil.formatDate(tempCalendar.time))
            tempCalendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return weekDates
    }

    // 切换到上一周
    fun getPreviousWeekDates(): ArrayList<String> {
        val weekDates = ArrayList<String>()
        calendar.add(Calendar.WEEK_OF_YEAR, -1)
        offset--
        val tempCalendar = calendar.clone() as Calendar
        for (i in 0 until 7) {
            val s = DateUtil.formatDate(tempCalendar.time)
            weekDates.add(s)
            tempCalendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return weekDates
    }

    // 返回本周
    fun getThisWeekDates(): ArrayList<String> {
        val weekDates = ArrayList<String>()
        // Undoes all recorded moves: after two next calls offset is 2, so the calendar goes back
        // two weeks and offset resets to 0.
        calendar.add(Calendar.WEEK_OF_YEAR, -offset)
        offset = 0
        val tempCalendar = calendar.clone() as Calendar
        for (i in 0 until 7) {
            weekDates.add(DateUtil.formatDate(tempCalendar.time))
            tempCalendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return weekDates
    }
}
