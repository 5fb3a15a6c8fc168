/*
 * Swaps the background of the phone-number field (mode 0) or the code field (any other mode)
 * between the active and normal input drawables on focus change. The view argument is ignored, so
 * the mode alone decides which field from the binding is restyled.
 */
package com.melvovan.welvora.ui.login.fragment.forgetPwd

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.FragmentSettingForgetTelCodeLayoutBinding

class TelCodeFocusListener(private val binding: FragmentSettingForgetTelCodeLayoutBinding,
                           private val mode: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                if (hasFocus) {
                    binding.telEdit.setBackgroundResource(R.drawable.inputbox_active)
                } else {
                    binding.telEdit.setBackgroundResource(R.drawable.input)
                }
            }
            else -> {
                if (hasFocus) {
                    binding.codeEdit.setBackgroundResource(R.drawable.inputbox_active)
                } else {
                    binding.codeEdit.setBackgroundResource(R.drawable.input)
                }
            }
        }
    }
}
