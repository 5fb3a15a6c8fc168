/*
 * Handles a button on StuTabProtocolDialog: dismisses the dialog, then calls callback.close() when
 * mode is 0 and callback.onConfirm() for any other mode.
 */
package com.melvovan.welvora.ui.stuTimeTable.dialog

import android.view.View

class StuProtocolClickListener(private val dialog: StuTabProtocolDialog, private val mode: Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                dialog.dismissAllowingStateLoss()
                dialog.callback.close()
            }
            else -> {
                dialog.dismissAllowingStateLoss()
                dialog.callback.onConfirm()
            }
        }
    }
}
