/*
 * Handles taps on a calendar dialog's navigation controls. The action value decides whether the
 * dialog's shared calendar moves one month back, moves one month forward, or jumps to the current
 * month. Each path rewrites the month title and reloads that month's list through the dialog's
 * view model.
 */
package com.melvovan.welvora.common.dialog.calendar

import android.view.View
import com.melvovan.welvora.common.utils.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CalendarNavClickListener(val dialog: CalendarDialog2, val action: Int) : View.OnClickListener {
    /**
     * 0:上个月，1：下个月，2：今天
     */


    override fun onClick(v: View?) {
        // Any action other than 0 or 1 falls into the current-month branch, not only 2.
        when (action) {
            0 -> {
                // This changes the dialog's own Calendar, so repeated taps add up; if the calendar
                // is null the add is skipped, and date!! throws when formatDate returns null.
                dialog.calendar?.add(Calendar.MONTH, -1)
                val date = DateUtil.formatDate(dialog.calendar?.time)
                // The title shows the string with each "-" turned into "/", while loadCalendarList
                // gets the unchanged string.
                dialog.mBinding.textView29.text = date!!.replace("-", "/")
                dialog.viewModel.loadCalendarList(date)
            }
            1 -> {
                dialog.calendar?.add(Calendar.MONTH, 1)
                val date = DateUtil.formatDate(dialog.calendar?.time)
                dialog.mBinding.textView29.text = date!!.replace("-", "/")
                dialog.viewModel.loadCalendarList(date)
            }
            else -> {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM")
                val monthYearString = simpleDateFormat.format(Date())
                dialog.mBinding.textView29.text = monthYearString.replace("-", "/")
                // The title follows the device clock, but the list follows viewModel.mCalendar,
                // which is read only after requestData() returns.
                val dayOfMag = dialog.viewModel.requestData()
                val selectedDate = DateUtil.formatDate(dialog.viewModel.mCalendar.time)
                dialog.viewModel.loadCalendarList(selectedDate!!)
                // selectDay gets the value from requestData(), after the list load has been
                // requested.
                dialog.selectDay.invoke(dayOfMag)
            }
        }
    }
}
