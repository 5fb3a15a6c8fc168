package com.melvovan.welvora.ui.myAppointment.dialog

import android.view.View

class CallTelDismissListener(
    val dialog: CallTelDialog,
    val kind: Int
) : View.OnClickListener {

    /**
     * Kind 0 dismisses, then runs onConfirm if one is set; every other kind only dismisses.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                dialog.dismissAllowingStateLoss()
                dialog.onConfirm?.invoke()
            }
            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
