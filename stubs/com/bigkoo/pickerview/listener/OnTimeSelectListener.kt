// Stand-in for PickerView (com.bigkoo.pickerview): no registry serves the library.
package com.bigkoo.pickerview.listener

import java.util.Date

/**
 * The callback gets no View here, unlike PickerView's onTimeSelect(Date, View).
 */
fun interface OnTimeSelectListener {
    /** Called with the date the user confirmed. */
    fun onTimeSelect(date: Date)
}
