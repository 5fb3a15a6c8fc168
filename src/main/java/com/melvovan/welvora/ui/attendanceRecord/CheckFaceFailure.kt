/*
 * Error callback for the face check: toasts the message, then loads the protocol without showing
 * its dialog.
 */
package com.melvovan.welvora.ui.attendanceRecord

import com.ms123.enginesdk.utils.ToastUtil2

internal class CheckFaceFailure(
    private val viewModel: AttendanceRecordVM
) : (String?) -> Unit {

    override fun invoke(message: String?) {
        ToastUtil2.showToast(message)
        with(viewModel) {
            fetchProtocolInfo(false)
        }
    }
}
