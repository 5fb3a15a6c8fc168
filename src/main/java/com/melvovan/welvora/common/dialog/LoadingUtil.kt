package com.melvovan.welvora.common.dialog

import androidx.fragment.app.FragmentActivity

object LoadingUtil {

    var currentDialog: LoadingDialog? = null

    fun show(activity: FragmentActivity) {
        val dialog = LoadingDialog()
        // Back press and outside taps cannot close this dialog.
        dialog.isCancelable = false

        // The one shown before, if any, is closed before the new one takes its place, through its
        // own manager, which may belong to another activity.
        val manager = activity.supportFragmentManager
        currentDialog?.let {
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }
        currentDialog = dialog

        // Every show uses the same "LoadingDialog" tag.
        currentDialog?.show(manager, "LoadingDialog")
    }

    fun dismiss() {
        currentDialog?.dismissAllowingStateLoss()
    }
}
