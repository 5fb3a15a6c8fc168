/*
 * Serves two buttons of the password-login dialog. One sends the account and password to the
 * fragment's callback. The other flips the fragment's telType between 0 and 1 and sets the
 * password field and eye icon to match. The primary constructor is private, so the action is fixed
 * by which secondary constructor is called.
 */
package com.melvovan.welvora.ui.login.fragment

import android.text.InputType
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.DialogLoginPwdLayoutBinding

class LoginPwdClickListener private constructor(val type: Int,
                            val fragment: LoginPwdFrag, val binding : DialogLoginPwdLayoutBinding) : View.OnClickListener{
    /**
     * Binding first gives type 0, the login submit.
     */
    constructor(binding: DialogLoginPwdLayoutBinding, fragment: LoginPwdFrag) : this(0, fragment = fragment, binding = binding)
    /**
     * Fragment first gives type 1, the visibility toggle.
     */
    constructor(fragment: LoginPwdFrag, binding: DialogLoginPwdLayoutBinding) : this(1, fragment = fragment, binding)

    override fun onClick(v: View) {
        when(type) {
            0 -> {
                fragment.callback?.onPasswordLogin((binding.accountEdit.text ?: "").toString(), (binding.pwdEdit.text ?: "").toString())
            }
            else -> {
                // telType is kept on the fragment, so its value carries over from one click to the
                // next.
                if(fragment.telType == 0) {//密码可见
                    fragment.telType = 1
                }else {
                    fragment.telType = 0
                }
                binding.apply {
                    if(fragment.telType == 1) {
                        pwdEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        eyePwd1.setImageResource(R.mipmap.icon_tel_visible)
                    }else{
                        pwdEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        eyePwd1.setImageResource(R.mipmap.icon_tel_invisible)
                    }
                    // Puts the cursor back at the end of the text after the input type change.
                    pwdEdit.setSelection(pwdEdit.length())
                }
            }
        }
    }
}
