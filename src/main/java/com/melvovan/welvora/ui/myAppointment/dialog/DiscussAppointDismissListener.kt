/*
 * Closes the discuss-appointment dialog when its view is clicked; kind 0 and every other kind both
 * just call dismissAllowingStateLoss.
 */
package com.melvovan.welvora.ui.myAppointment.dialog

import android.view.View

class DiscussAppointDismissListener(
    val dialog: DiscussAppointDialog,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
