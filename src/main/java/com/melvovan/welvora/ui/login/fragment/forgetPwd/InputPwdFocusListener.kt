package com.melvovan.welvora.ui.login.fragment.forgetPwd

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.FragmentSettingForgetInputPwdLayoutBinding

/**
 * mode 0 styles pwdEdit1, and any other value styles pwdEdit2.
 */
class InputPwdFocusListener(private val binding: FragmentSettingForgetInputPwdLayoutBinding,
                            private val mode: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                // Active background while focused and the plain input background otherwise, so
                // only the focused box is highlighted.
                if (hasFocus) {
                    binding.pwdEdit1.setBackgroundResource(R.drawable.inputbox_active)
                } else {
                    binding.pwdEdit1.setBackgroundResource(R.drawable.input)
                }
            }
            else -> {
                if (hasFocus) {
                    binding.pwdEdit2.setBackgroundResource(R.drawable.inputbox_active)
                } else {
                    binding.pwdEdit2.setBackgroundResource(R.drawable.input)
                }
            }
        }
    }
}
