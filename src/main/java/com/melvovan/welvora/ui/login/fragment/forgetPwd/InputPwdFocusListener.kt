/*
 * Swaps the background of one password field between the active and normal input drawables as it
 * gains and loses focus. The mode fixed at construction picks the field. The view passed to
 * onFocusChange is ignored and the field is always taken from the binding, so the listener should
 * be attached to the same field its mode selects.
 */
package com.melvovan.welvora.ui.login.fragment.forgetPwd

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.FragmentSettingForgetInputPwdLayoutBinding

/**
 * mode 0 styles pwdInput, and any other value styles confirmPwdInput.
 */
class InputPwdFocusListener(private val binding: FragmentSettingForgetInputPwdLayoutBinding,
                            private val mode: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                if (hasFocus) {
                    binding.pwdInput.setBackgroundResource(R.drawable.inputbox_active)
                } else {
                    binding.pwdInput.setBackgroundResource(R.drawable.input)
                }
            }
            else -> {
                if (hasFocus) {
                    binding.confirmPwdInput.setBackgroundResource(R.drawable.inputbox_active)
                } else {
                    binding.confirmPwdInput.setBackgroundResource(R.drawable.input)
                }
            }
        }
    }
}
