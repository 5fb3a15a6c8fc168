/*
 * Same pattern for LogoutDialog: action 0 closes it, and any other value closes it and invokes
 * onConfirm only when one has been assigned.
 */
package com.melvovan.welvora.ui.setting.dialog

import android.view.View

class LogoutClickListener(
    val dialog: LogoutDialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }

            else -> {
                dialog.dismissAllowingStateLoss()
                dialog.onConfirm?.invoke()
            }
        }
    }
}
