/*
 * Handles the three click actions of the new-password screen; the mode fixed at construction picks
 * one. Modes 0 and 1 flip the fragment's visibility flag for the first or second field, and
 * InputPwdFrag.togglePasswordVisibility restyles that field and its eye icon to match. Any other
 * mode submits: both fields are read, with null text taken as empty, and the password goes to the
 * fragment's callback only when the two strings match exactly.
 */
package com.melvovan.welvora.ui.login.fragment.forgetPwd

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.FragmentSettingForgetInputPwdLayoutBinding
import com.ms123.enginesdk.utils.ToastUtil2

/**
 * mode == 0:切换密码可见性
 * mode == 1:切换再次确认密码可见性
 * mode == 2:提交
 */
class InputPwdClickListener(private val frag: InputPwdFrag,
                            private val binding: FragmentSettingForgetInputPwdLayoutBinding,
                            private val mode: Int) : View.OnClickListener {

    /**
     * Takes the binding first and fixes mode to 2, so it always builds a submit listener.
     */
    constructor(binding: FragmentSettingForgetInputPwdLayoutBinding,
                frag: InputPwdFrag) : this(frag, binding, 2)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The flag only alternates between 0 and 1, and the new value is passed on so the
                // field and its icon follow it.
                frag.mode = if (frag.mode == 0) 1 else 0
                InputPwdFrag.togglePasswordVisibility(binding.pwdInput, binding.pwdEyeView, frag.mode)
            }
            1 -> {
                // frag.confirmMode is likewise the second field's visibility flag.
                frag.confirmMode = if (frag.confirmMode == 0) 1 else 0
                InputPwdFrag.togglePasswordVisibility(binding.confirmPwdInput, binding.confirmPwdEyeView, frag.confirmMode)
            }
            else -> {
                val newPwd = binding.pwdInput.text?.toString() ?: ""
                val newPwdAgain = binding.confirmPwdInput.text?.toString() ?: ""
                // Two empty fields count as equal, so an empty password still reaches the
                // callback.
                if (newPwd == newPwdAgain) {
                    frag.callback?.onResult(newPwd)
                } else {
                    ToastUtil2.showToast(frag.getString(R.string.pwd_not_same_txt).toString())
                }
            }
        }
    }
}
