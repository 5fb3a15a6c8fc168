/*
 * Routes a common dialog's button clicks: index 0 runs the confirm callback, and any other index
 * runs the cancel callback.
 */
package com.melvovan.welvora.common.dialog

import android.view.View

class DialogButtonClickListener(
    private val dialog: CommonDialog,
    private val buttonIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (buttonIndex) {
            0 -> {
                // Both branches dismiss before invoking, so the callback runs after the dismiss
                // has been requested.
                dialog.dismissAllowingStateLoss()
                dialog.confirmCallback?.invoke()
            }
            else -> {
                dialog.dismissAllowingStateLoss()
                dialog.cancelCallback?.invoke()
            }
        }
    }
}
