/*
 * Callback for a chosen calendar date, passed as a nullable string.
 */
package com.melvovan.welvora.common.dialog.calendar

interface ISelectCalendarListener {
    fun onCalendarSelected(date: String?)
}
