/*
 * Click handler for a WebOnlyReservationActivity: type 0 finishes the activity, and any other type
 * runs JavaScript in its web view that clicks the first element with class top1.
 */
package com.melvovan.welvora.ui.web

import android.view.View

class WebOnlyClickListener(
    val activity: WebOnlyReservationActivity,
    val type: Int,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                WebOnlyReservationActivity.DEFAULT_FLAGS
                activity.finish()
            }

            else -> {
                WebOnlyReservationActivity.DEFAULT_FLAGS
                activity.mBinding.webView.loadUrl("javascript:document.querySelector('.top1').click()")
            }
        }
    }
}
