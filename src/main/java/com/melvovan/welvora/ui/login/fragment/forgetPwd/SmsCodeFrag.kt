/*
 * Drives a screen where the user types a phone number and a six-digit SMS code, enabling the send
 * and submit buttons only when the entered lengths fit. initEvent wires everything: it observes
 * the activity-scoped ChangePwdVM to run a 60-second countdown on the send button, attaches text
 * watchers that switch fonts, the clear group, clickability and button styles, and passes clicks
 * to SmsCodeClickListener and MultiActionClickListener together with the shared binding. initEvent
 * reads the lateinit binding, so createBinding must have assigned it first.
 */
package com.melvovan.welvora.ui.login.fragment.forgetPwd

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.utils.countTimerDown
import com.melvovan.welvora.databinding.FragmentSettingForgetTelCodeLayoutBinding
import com.melvovan.welvora.ui.login.fragment.MultiActionClickListener
import com.melvovan.welvora.ui.vm.ChangePwdVM

class SmsCodeFrag : BaseFragment() {
    /**
     * Scoped to the host activity, so this instance is shared with any other fragment in that
     * activity that asks for ChangePwdVM.
     */
    val viewModel by activityViewModels<ChangePwdVM>()
    lateinit var binding: FragmentSettingForgetTelCodeLayoutBinding
    /**
     * lazy defers getString until .value is first read, when the fragment needs to be attached to
     * reach its resources.
     */
    val pleaseInputTelTxt = lazy { getString(R.string.login_setting_forget_tel_code_tips) }


    override fun initEvent() {

        viewModel.pullSmsCodeAction.observe(viewLifecycleOwner) {
            // Only an explicit true starts the countdown; false and null emissions do nothing.
            if (it == true) {
                // The send button stays disabled for the whole countdown, and each tick shows the
                // resend text with the remaining value and an "s" suffix. onFinish restores the
                // original label and re-enables it.
                countTimerDown(60,
                    onStart = {
                        binding.sendCodeButton.isEnabled = false
                    },
                    onProgress = { time ->
                        binding.sendCodeButton.text = "${getString(R.string.login_resend_tips)}($time" + "s)"
                    },
                    onFinish = {
                        binding.sendCodeButton.isEnabled = true
                        binding.sendCodeButton.text = getString(R.string.login_send_code_tips)
                    })
            }
        }
        binding.telEdit.setOnFocusChangeListener(TelCodeFocusListener(binding,0))
        binding.telEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A null editable is treated as empty text, which hides the clear group and
                // switches to the bold font.
                val txt = editable?.toString() ?: ""
                if (txt.isNotEmpty()) {
                    binding.clearGroup.visibility = View.VISIBLE
                    binding.telEdit.typeface = ResourcesCompat.getFont(
                        requireContext(), R.font.open_sans_regular
                    )
                } else {
                    binding.clearGroup.visibility = View.GONE
                    binding.telEdit.typeface = ResourcesCompat.getFont(
                        requireContext(), R.font.open_sans_bold
                    )
                }
                // A "zh-rTW" language setting expects 10 digits and any other setting expects 11.
                val length = if (viewModel.language == "zh-rTW") 10 else 11
                // 设置输入长度限制
                binding.telEdit.filters = arrayOf(InputFilter.LengthFilter(length))
                // With an 11-digit expectation, a 10-character number disables both send and
                // submit, whatever the code field holds.
                if (txt.length != length) {
                    binding.sendCodeButton.isClickable = false
                    binding.sendCodeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_f9af12_5))
                    binding.submitButton.isClickable = false
                    binding.submitButton.setBackgroundResource(R.drawable.bg_submit_disable)
                } else {
                    binding.sendCodeButton.isClickable = true
                    binding.sendCodeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.sendCode_label_color))
                    // Submit is enabled here only when the number has the full length and the code
                    // field already holds exactly 6 characters.
                    val smsCode = binding.codeEdit.text?.toString() ?: ""
                    if (smsCode.length == 6) {
                        binding.submitButton.isClickable = true
                        binding.submitButton.setBackgroundResource(R.drawable.bg_next_enable)
                    } else {
                        binding.submitButton.isClickable = false
                        binding.submitButton.setBackgroundResource(R.drawable.bg_submit_disable)
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.codeEdit.setOnFocusChangeListener(TelCodeFocusListener(binding,1))
        binding.codeEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val txt = editable?.toString() ?: ""
                if (txt.isNotEmpty()) {
                    binding.codeEdit.typeface = ResourcesCompat.getFont(
                        requireContext(), R.font.open_sans_regular
                    )
                } else {
                    binding.codeEdit.typeface = ResourcesCompat.getFont(
                        requireContext(), R.font.open_sans_bold
                    )
                }
                // This watcher checks only the code length, so a 6-character code enables submit
                // on its own.
                if (txt.length == 6) {
                    binding.submitButton.isClickable = true
                    binding.submitButton.setBackgroundResource(R.drawable.bg_next_enable)
                } else {
                    binding.submitButton.isClickable = false
                    binding.submitButton.setBackgroundResource(R.drawable.bg_submit_disable)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The trailing index tells SmsCodeClickListener which button was tapped: 0 for send and 1
        // for submit.
        binding.sendCodeButton.setOnClickListener(SmsCodeClickListener(binding,this,0))
        binding.submitButton.setOnClickListener(SmsCodeClickListener(binding,this,1))
        binding.backButton.setOnClickListener(MultiActionClickListener(binding,1))
    }

    override fun createBinding(
        layoutInflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
        binding = FragmentSettingForgetTelCodeLayoutBinding.inflate(layoutInflater, container, false)
        return binding
    }
    var callback: Callback? = null

    /**
     * Reports the two steps separately: the phone number alone, then the number together with the
     * code.
     */
    interface Callback {
        fun onPhoneSubmitted(phoneNumber: String)
        fun onCodeSubmitted(phoneNumber: String, code: String)
    }
}
