/*
 * Handles the reply screen's buttons. Mode 0 closes the screen. Any other mode posts the typed
 * reply through the view model and hides the system bars, or shows a toast when the field is
 * empty.
 */
package com.melvovan.welvora.ui.dynamic.generalDetail

import android.view.View
import com.ms123.enginesdk.utils.ToastUtil2

class ReplyClickListener(
    private val activity: GeneralReplyActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                val content = activity.mBinding.etReply.text?.toString() ?: ""
                if (content.isEmpty()) {
                    ToastUtil2.showToast("请输入内容...")
                } else {
                    activity.viewModel.postComment(content)
                    activity.hideSystemBars()
                }
            }
        }
    }
}
