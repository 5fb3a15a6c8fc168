/*
 * Checks the phone-number and verification-code fields of the phone-code screen and forwards them
 * to the fragment's optional callback. Mode 0 sends only the number through onPhoneSubmitted. Any
 * other mode needs both the number and the code before it calls onCodeSubmitted. An empty field,
 * with null text counted as empty, shows a toast instead and nothing is forwarded.
 */
package com.melvovan.welvora.ui.login.fragment.forgetPwd

import android.view.View
import com.melvovan.welvora.databinding.FragmentSettingForgetTelCodeLayoutBinding
import com.ms123.enginesdk.utils.ToastUtil2

class SmsCodeClickListener(private val binding: FragmentSettingForgetTelCodeLayoutBinding,
                           private val frag: SmsCodeFrag,
                           private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val tel = binding.telEdit.text?.toString() ?: ""
                // Only emptiness is checked, so a number of spaces alone is forwarded as it
                // stands.
                if (tel.isEmpty()) {
                    ToastUtil2.showToast(frag.pleaseInputTelTxt.value)
                } else {
                    frag.callback?.onPhoneSubmitted(tel)
                }
            }
            else -> {
                val tel = binding.telEdit.text?.toString() ?: ""
                if (tel.isEmpty()) {
                    ToastUtil2.showToast(frag.pleaseInputTelTxt.value)
                } else {
                    val code = binding.codeEdit.text?.toString() ?: ""
                    if (code.isEmpty()) {
                        ToastUtil2.showToast(frag.pleaseInputTelTxt.value)
                    } else {
                        frag.callback?.onCodeSubmitted(tel, code)
                    }
                }
            }
        }
    }
}
