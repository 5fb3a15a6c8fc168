/*
 * Routes clicks in the login dialog by a fixed index. Index 0 opens the language screen, 1 hides
 * the keyboard, and 2 or 3 switch to the code or password login fragment. Any other index closes
 * the dialog.
 */
package com.melvovan.welvora.ui.login.dialog

import android.content.Intent
import android.view.View
import com.melvovan.welvora.ui.login.fragment.LoginCodeFrag
import com.melvovan.welvora.ui.login.fragment.LoginPwdFrag
import com.melvovan.welvora.ui.setting.LanguageActivity

internal class LoginDialogClickListener(
    private val dialog: LoginDialog,
    private val which: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (which) {
            0 -> {
                dialog.startActivity(Intent(dialog.requireContext(), LanguageActivity::class.java))
            }
            1 -> {
                dialog.hideKeyboard()
            }
            2 -> {
                dialog.showFragment(LoginCodeFrag::class.java)
            }
            3 -> { //前往密碼登入
                dialog.showFragment(LoginPwdFrag::class.java)
            }
            else -> {
                // Any index other than 0 to 3 hides the keyboard before dismissing, so the soft
                // keyboard does not outlive the dialog.
                dialog.hideKeyboard()
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
