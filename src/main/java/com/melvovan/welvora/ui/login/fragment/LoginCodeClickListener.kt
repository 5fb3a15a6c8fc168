/*
 * Handles clicks in the login-code dialog: type 0 has the fragment's view model sync a remote UUID
 * for the typed phone, and any other type hands phone and code to the fragment's callback.
 */
package com.melvovan.welvora.ui.login.fragment

import android.view.View
import com.melvovan.welvora.databinding.DialogLoginCodeLayoutBinding

class LoginCodeClickListener(val binding: DialogLoginCodeLayoutBinding, val fragment: LoginCodeFrag, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> { //发送验证码
                // A null field text is read as an empty string, so the call always receives a
                // string.
                fragment.viewModel.syncRemoteUUID((binding.phoneEdit.text ?: "").toString())
            }
            else -> { //提交验证码和uuid
                fragment.callback?.onCodeSubmitted((binding.phoneEdit.text ?: "").toString(), (binding.codeEdit.text ?: "").toString())
            }
        }
    }
}
