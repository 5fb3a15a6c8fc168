/*
 * Routes a click on a TakeCameraDialog control by kind; kinds 0 and 1 only run callbacks and leave
 * closing to them.
 */
package com.melvovan.welvora.common.dialog

import android.view.View

class TakeCameraClickListener(val dialog: TakeCameraDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> dialog.onCancel?.invoke()

            1 -> dialog.onDismiss?.invoke()

            else -> dialog.dismissAllowingStateLoss()
        }
    }

}
