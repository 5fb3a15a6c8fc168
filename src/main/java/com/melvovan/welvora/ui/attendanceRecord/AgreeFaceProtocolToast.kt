/*
 * Shows a failed agree-protocol message as a toast, used as an error callback.
 */
package com.melvovan.welvora.ui.attendanceRecord

import com.ms123.enginesdk.utils.ToastUtil2

internal object AgreeFaceProtocolToast : (String?) -> Unit {
    override fun invoke(message: String?) {
        ToastUtil2.showToast(message)
    }
}
