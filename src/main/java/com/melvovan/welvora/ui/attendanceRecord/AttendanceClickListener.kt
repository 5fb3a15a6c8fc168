/*
 * Handles clicks on the attendance screen's buttons by switching on a fixed action code: 0 closes
 * the activity, 1 opens the protocol page, 2 loads the previous week, and any other code loads the
 * next week. Both week steps keep the activity's isTodayShown flag and the today button icon in
 * step with each other.
 */
package com.melvovan.welvora.ui.attendanceRecord

import android.view.View
import com.melvovan.welvora.R

class AttendanceClickListener(
    private val activity: AttendanceRecordActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }

            1 -> {
                activity.onProtocolClick()
            }

            2 -> {
                activity.showWeek(activity.mWeekSwitcher.getPreviousWeekDates())
                activity.isTodayShown = false
                activity.mBinding.todayButton.setImageResource(R.drawable.ic_today)
            }

            else -> {
                // Moving forward is ignored once the week containing today is on screen, so the
                // user cannot page past the current week.
                if (!activity.isTodayShown) {
                    val weekDates = activity.mWeekSwitcher.getNextWeekDates()
                    if (weekDates.contains(activity.today)) {
                        activity.isTodayShown = true
                        activity.mBinding.todayButton.setImageResource(R.drawable.ic_back_today)
                    } else {
                        activity.mBinding.todayButton.setImageResource(R.drawable.ic_today)
                        activity.isTodayShown = false
                    }
                    activity.showWeek(weekDates)
                }
            }
        }
    }

}
