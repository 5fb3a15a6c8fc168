/*
 * Moves the dialog's shared month calendar one month back (direction 0) or forward (any other
 * value), then rebuilds the adapter's day cells. Cells are built in whole Monday-to-Sunday weeks,
 * formatted as full dates, then cut down to the day number. The result replaces the adapter's
 * dates and triggers a full redraw.
 */
package com.melvovan.welvora.common.dialog

import android.view.View
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarMonthClickListener(
    private val dialog: CalendarDialog,
    private val direction: Int // 0 for previous month, otherwise next month
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(dialog.dateAdapter) {
            val weeks = ArrayList<List<String>>()
            val current = monthCalendar.calendar
            // This mutates the adapter's month calendar in place, so the adapter and later clicks
            // see the new month.
            current.add(Calendar.MONTH, if (direction == 0) -1 else 1)
            val calendar = current.clone() as Calendar
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            // Start from the Monday of the week holding the first of the month
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            // Wednesday is DAY_OF_WEEK 4 and MONDAY is 2, so this steps back 2 days. Sunday is 1,
            // so it steps back 6 instead of forward 1.
            calendar.add(Calendar.DATE, if (dayOfWeek == Calendar.SUNDAY) -6 else Calendar.MONDAY - dayOfWeek)
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // At most six weeks of seven days, so 42 cells.
            for (i in 0 until 6) {
                val week = ArrayList<String>()
                for (j in 0 until 7) {
                    week.add(format.format(calendar.time))
                    calendar.add(Calendar.DATE, 1)
                }
                weeks.add(week)
                // After a week, calendar sits on the next Monday; if that Monday has left the
                // target month, no more rows are needed.
                if (calendar.get(Calendar.MONTH) != current.get(Calendar.MONTH)) {
                    break
                }
            }
            val days = ArrayList<String>()
            for (week in weeks) {
                for (day in week) {
                    // Only the two-digit day survives, for example "…-05" becomes "05". Leading
                    // and trailing days of neighbouring months are then indistinguishable from the
                    // month's own days.
                    days.add(day.substringAfterLast("-"))
                }
            }
            dates = days
            notifyDataSetChanged()
        }
    }
}
