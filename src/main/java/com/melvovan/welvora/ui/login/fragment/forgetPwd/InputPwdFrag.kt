/*
 * Builds a two-field password entry screen: each field accepts only listed characters while under
 * 16 characters, and the confirm button becomes clickable only when both fields hold 6 to 16
 * characters. createBinding stores the inflated binding in mBinding, which initEvent then reads,
 * so createBinding must run first. Focus changes and eye-icon clicks go to helper listeners, which
 * get the binding and index 0 for the first field or 1 for the second. The confirm button gets a
 * listener built from the binding and this fragment.
 */
package com.melvovan.welvora.ui.login.fragment.forgetPwd

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.databinding.FragmentSettingForgetInputPwdLayoutBinding

class InputPwdFrag : BaseFragment() {
    interface Callback {
        fun onResult(result: String)
    }

    lateinit var mBinding: FragmentSettingForgetInputPwdLayoutBinding
    var mode = 0
    var confirmMode = 0
    var callback: Callback? = null

    /**
     * The binding is kept in mBinding as well as returned, because initEvent reads it from there
     * rather than from the return value.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = FragmentSettingForgetInputPwdLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun initEvent() {
        val binding = this.mBinding
        // The pattern must match the whole inserted chunk and needs at least one character, so a
        // paste such as "abc def" is rejected in full because of the space.
        val limitRegex = Regex("^[a-zA-Z0-9!@#\$%^&*<>?/_\\-\\=+,.]+$")
        //第一个输入框
        binding.pwdInput.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            val result = source.toString()
            // An empty source comes from a deletion; it fails the pattern, and returning "" then
            // replaces nothing, so deletions still go through.
            if (limitRegex.matches(result)) {
                val tempText = binding.pwdInput.text ?: ""
                // The check reads the text before this insertion, so typing is accepted while 0 to
                // 15 characters are present and refused at 16.
                if (tempText.length < 16) {
                    return@InputFilter source ?: ""
                }
            }
            // Returning "" from an InputFilter discards the insertion, keeping the field
            // unchanged.
            return@InputFilter ""
        })
        //第二个输入框
        binding.confirmPwdInput.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            val result = source.toString()
            if (limitRegex.matches(result)) {
                val tempText = binding.confirmPwdInput.text ?: ""
                if (tempText.length < 16) {
                    return@InputFilter source ?: ""
                }
            }
            return@InputFilter ""
        })

        //焦点变化文本框特效传递给InputPwdFocusListener
        //第一个输入框的交互处理
        binding.pwdInput.onFocusChangeListener = InputPwdFocusListener(binding, 0)
        binding.pwdInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Runs after every edit in the first field and rechecks both fields, because the
            // button state depends on their combined lengths.
            override fun afterTextChanged(s: Editable?) {
                val inputText = (s ?: "").toString()
                if (inputText.isNotEmpty()) {
                    binding.pwdEyeGroup.visibility = View.VISIBLE

                    val pwdText = (binding.confirmPwdInput.text ?: "").toString()
                    // Both lengths must fall in 6..16; for example, 8 and 5 characters leave the
                    // button disabled until the second field reaches 6.
                    if (inputText.length in 6..16 &&
                        pwdText.length in 6..16
                    ) {
                        binding.confirmButton.isClickable = true
                        binding.confirmButton.setBackgroundResource(R.drawable.shape_ry_bg_btn_setting_conform_enable)
                    } else {
                        binding.confirmButton.isClickable = false
                        binding.confirmButton.setBackgroundResource(R.drawable.shape_ry_bg_btn_setting_conform_disable)
                    }
                } else {
                    // An empty field hides its eye toggle and always disables the button, whatever
                    // the other field holds.
                    binding.pwdEyeGroup.visibility = View.GONE
                    binding.confirmButton.isClickable = false
                    binding.confirmButton.setBackgroundResource(R.drawable.shape_ry_bg_btn_setting_conform_disable)
                }
            }
        })
        //第二个输入框的交互处理
        binding.confirmPwdInput.onFocusChangeListener = InputPwdFocusListener(binding, 1)
        binding.confirmPwdInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Mirrors the first watcher with the fields swapped, so editing either field keeps the
            // button state in line with both lengths.
            override fun afterTextChanged(s: Editable?) {
                val inputText = (s ?: "").toString()
                if (inputText.isNotEmpty()) {
                    binding.confirmPwdEyeGroup.visibility = View.VISIBLE

                    val pwdText = (binding.pwdInput.text ?: "").toString()
                    if (inputText.length in 6..16 &&
                        pwdText.length in 6..16
                    ) {
                        binding.confirmButton.isClickable = true
                        binding.confirmButton.setBackgroundResource(R.drawable.shape_ry_bg_btn_setting_conform_enable)
                    } else {
                        binding.confirmButton.isClickable = false
                        binding.confirmButton.setBackgroundResource(R.drawable.shape_ry_bg_btn_setting_conform_disable)
                    }
                } else {
                    binding.confirmPwdEyeGroup.visibility = View.GONE
                    binding.confirmButton.isClickable = false
                    binding.confirmButton.setBackgroundResource(R.drawable.shape_ry_bg_btn_setting_conform_disable)
                }
            }
        })
        //2个输入框的显示隐藏密码交互处理
        binding.pwdEyeView.setOnClickListener(InputPwdClickListener(this, binding, 0))
        binding.confirmPwdEyeView.setOnClickListener(InputPwdClickListener(this, binding, 1))
        //点击完成逻辑
        binding.confirmButton.setOnClickListener(InputPwdClickListener(binding, this))
    }

    companion object {
        @JvmStatic
        fun togglePasswordVisibility(
            input: TextInputEditText,
            view: ImageView,
            mode: Int
        ) {
            // Mode 1 shows the password as plain text; any other value hides it.
            if (mode == 1) {
                //显示密码
                input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                //设置显示密码图片
                view.setImageResource(R.drawable.icon_pwd_visible)
            } else {
                //隐藏密码
                input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                //设置隐藏密码图片
                view.setImageResource(R.drawable.icon_pwd_invisible)
            }

            // 保证 光标在文本末尾
            input.setSelection(input.length())
        }
    }
}
