/*
 * Lets the host activity react when the dialog's protocol link is tapped.
 */
package com.melvovan.welvora.ui.attendanceRecord.dialog

interface AttendanceProtocolFaceCallback {
    fun onProtocolClick()
    fun onActionClick()
}
