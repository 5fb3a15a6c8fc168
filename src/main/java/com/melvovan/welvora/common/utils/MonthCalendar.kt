/*
 * Wraps a Calendar for the default locale and time zone, with weeks starting on Monday.
 */
package com.melvovan.welvora.common.utils

import java.util.Calendar

class MonthCalendar {
    val calendar: Calendar = Calendar.getInstance()

    init {
        calendar.setFirstDayOfWeek(Calendar.MONDAY)
    }
}
