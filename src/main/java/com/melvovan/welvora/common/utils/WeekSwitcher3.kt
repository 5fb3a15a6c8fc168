/*
 * Holds a Calendar set to the current time and a week offset starting at zero, with no methods.
 */
package com.melvovan.welvora.common.utils

import java.util.Calendar

class WeekSwitcher3() {
    val calendar: Calendar = Calendar.getInstance()
    var weekOffset = 0
}
