/*
 * Routes a click on a TakeVideoDialog control by kind, closing the dialog before the cancel
 * callback or running only the dismiss callback.
 */
package com.melvovan.welvora.common.dialog

import android.view.View

class TakeVideoClickListener(val dialog: TakeVideoDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Dismissing first means onCancel runs once the dialog is already closing.
                dialog.dismissAllowingStateLoss()
                dialog.onCancel?.invoke()
            }

            1 -> dialog.onDismiss?.invoke()

            else -> dialog.dismissAllowingStateLoss()
        }
    }

}
