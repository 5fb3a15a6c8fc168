/*
 * Handles the welcome dialog's two buttons: kind 0 closes the dialog and confirms, and any other
 * kind finishes the host activity.
 */
package com.melvovan.welvora.common.dialog

import android.view.View

class WelcomeClickListener(val dialog: WelcomeDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                dialog.dismissAllowingStateLoss()
                dialog.onConfirm?.invoke()
            }

            else -> dialog.requireActivity().finish()
        }
    }

}
