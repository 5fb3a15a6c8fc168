/*
 * Routes setting menu clicks by action code. Codes 0 and 3 open dialogs in the fragment's child
 * fragment manager. Every other code forwards to callBack and is skipped when callBack is null.
 */
package com.melvovan.welvora.ui.setting.fragment

import android.view.View
import com.melvovan.welvora.ui.setting.dialog.ClearCacheDialog
import com.melvovan.welvora.ui.setting.dialog.LogoutDialog

/**
 * Handles the setting menu click event
 * 0 shows the logout dialog, 3 shows the clear cache dialog,
 * the others forward to the callback
 */
class SettingMenuClickListener(
    private val fragment: SettingFrag,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {

        when (action) {

            0 -> {
                val dialog = LogoutDialog()
                dialog.onConfirm = LogoutAction(fragment)
                dialog.show(this.fragment.childFragmentManager, "LogoutDialog")
            }
            // Several codes share a target: 1 and 12 both go to onChildInfoClick, 5 and 13 go to
            // onVersionClick, and 14 plus any unlisted code go to onFeedbackClick.
            1 -> fragment.callBack?.onChildInfoClick()
            2 -> fragment.callBack?.onAccountClick()
            3 -> {
                ClearCacheDialog().show(fragment.childFragmentManager, "ClearCacheDialog")
            }
            4 -> fragment.callBack?.onPasswordClick()
            5 -> fragment.callBack?.onVersionClick()
            6 -> fragment.callBack?.onBack()
            7 -> fragment.callBack?.onSwitchClick()
            8 -> fragment.callBack?.onAboutClick()
            9 -> fragment.callBack?.onSchoolClick()
            // Unlike code 3, code 10 calls onClearCache directly without showing the dialog.
            10 -> fragment.callBack?.onClearCache()
            11 -> fragment.callBack?.onHelpClick()
            12 -> fragment.callBack?.onChildInfoClick()
            13 -> fragment.callBack?.onVersionClick()
            14 -> fragment.callBack?.onFeedbackClick()
            else -> fragment.callBack?.onFeedbackClick()
        }
    }
}
