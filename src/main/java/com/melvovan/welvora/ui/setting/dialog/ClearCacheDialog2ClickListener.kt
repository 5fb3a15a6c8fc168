/*
 * Click handler mirroring ClearCacheDialog2's buttons: action 0 only dismisses the dialog, while
 * any other action dismisses it and then calls its onConfirm lambda.
 */
package com.melvovan.welvora.ui.setting.dialog

import android.view.View

class ClearCacheDialog2ClickListener(
    val dialog: ClearCacheDialog2,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }

            else -> {
                dialog.dismissAllowingStateLoss()
                dialog.onConfirm()
            }
        }
    }
}
