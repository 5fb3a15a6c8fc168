package com.melvovan.welvora.common.dialog

import androidx.fragment.app.FragmentActivity

object LoadingUtil {

    var currentDialog: LoadingDialog? = null

    fun show(activity: FragmentActivity) {
        val dialog = LoadingDialog()
        // Back press and outside taps cannot close this dialog.
        dialog.isCancelable = false
        currentDialog = dialog

        val manager = activity.supportFragmentManager
        currentDialog?.let {
            if (it.isAdded) {
                manager.beginTransaction().run {
                    remove(it)
                }.commit()
            }
        }

        // Every show uses the same "LoadingDialog" tag.
        currentDialog?.show(manager, "LoadingDialog")
    }

    fun dismiss() {
        currentDialog?.dismissAllowingStateLoss()
    }
}
