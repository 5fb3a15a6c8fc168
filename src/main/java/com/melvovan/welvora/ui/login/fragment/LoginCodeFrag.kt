/*
 * Drives a phone-number and SMS-code login form shown inside LoginDialog. Text watchers on the
 * phone and code inputs switch the send-code button d and submit button f between clickable and
 * unclickable styles, and report the phone text through the callback. When the view model's
 * codeAction turns true, d is locked through a 60-second countdown. The phone field is refilled
 * from the parent dialog on resume and whenever the fragment is shown again.
 */
package com.melvovan.welvora.ui.login.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.utils.countTimerDown
import com.melvovan.welvora.databinding.DialogLoginCodeLayoutBinding
import com.melvovan.welvora.ui.login.dialog.LoginDialog
import com.melvovan.welvora.ui.vm.LoginInVM
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 手机验证码登录，嵌于 LoginDialog 中
 */
class LoginCodeFrag : BaseFragment(), IParserTel {

    /**
     * Assigned only in createBinding, so any access before the view is created throws an
     * uninitialized-property error.
     */
    lateinit var mBinding: DialogLoginCodeLayoutBinding

    val viewModel: LoginInVM by viewModel()

    interface Callback {
        fun onTelChanged(tel: String)
        fun onCodeSubmitted(tel: String, code: String)
        fun onLoadingChanged(isLoading: Boolean)
    }

    /**
     * Every call goes through a safe call, so with no callback set, phone changes are simply not
     * reported.
     */
    var callback: Callback? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DialogLoginCodeLayoutBinding.inflate(inflater, container, false).also {
            mBinding = it
        }

    override fun registerDefaultLifecycleObserver(): DefaultLifecycleObserver =
        object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Re-reads the parent's number each time the fragment resumes, so edits made
                // elsewhere in the dialog appear here.
                syncTelFromParent()
            }
        }

    override fun initData() {

        viewModel.codeAction.observe(viewLifecycleOwner) {
            // Only an explicit true starts the countdown; false or null leave the button as it is.
            if (it == true) {
                // The three lambdas disable d, relabel it with the resend text plus the value
                // passed to the second lambda followed by "s", and finally re-enable it with the
                // get-code label.
                countTimerDown(60, {
                    mBinding.d.isEnabled = false
                }, {
                    mBinding.d.text = getString(R.string.login_resend_tips) + "(" + it + "s)"
                }, {
                    mBinding.d.isEnabled = true
                    mBinding.d.text = getString(R.string.text_get_code)
                })
            }


        }

        val telET = mBinding.phoneEdit
        telET.onFocusChangeListener = DialogFocusListener(this, mBinding, 0)
        telET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val tel = s?.toString() ?: ""
                // The send-code button depends only on the phone passing the view model's length
                // check; the submit button additionally needs the current code.
                if (viewModel.isPhoneLengthValid(tel, telET)) {
                    mBinding.d.isClickable = true
                    mBinding.d.setTextColor(ContextCompat.getColor(requireContext(), R.color.login_dialog_logo_color))
                    val code = mBinding.codeEdit.text?.toString() ?: ""
                    // The code length is re-checked here, so editing the phone after a 6-character
                    // code was typed still updates f.
                    if (code.length == 6) {
                        mBinding.f.isClickable = true
                        mBinding.f.setBackgroundResource(R.drawable.shape_can_use_button)
                    } else {
                        mBinding.f.isClickable = false
                        mBinding.f.setBackgroundResource(R.drawable.shape_cannot_use_button)
                    }
                } else {
                    mBinding.d.isClickable = false
                    mBinding.d.setTextColor(ContextCompat.getColor(requireContext(), R.color.login_dialog_logo_color50))
                    mBinding.f.isClickable = false
                    mBinding.f.setBackgroundResource(R.drawable.shape_cannot_use_button)
                }
                when {
                    tel.isEmpty() -> {
                        mBinding.c.visibility = View.GONE
                        callback?.onTelChanged("")
                        telET.typeface = ResourcesCompat.getFont(requireContext(), R.font.dialog_phone_hint_font)
                    }
                    else -> {
                        mBinding.c.visibility = View.VISIBLE
                        callback?.onTelChanged(tel)
                        telET.typeface = ResourcesCompat.getFont(requireContext(), R.font.dialog_logo_font)
                    }
                }
            }
        })

        val etCode = mBinding.codeEdit
        etCode.onFocusChangeListener = UnderlineFocusListener(etCode)
        etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: ""
                // Exactly six characters enable submit; five, or seven if the input allows it,
                // keep it unclickable.
                if (code.length == 6) {
                    mBinding.f.isClickable = true
                    mBinding.f.setBackgroundResource(R.drawable.shape_can_use_button)
                } else {
                    mBinding.f.isClickable = false
                    mBinding.f.setBackgroundResource(R.drawable.shape_cannot_use_button)
                }
                if (code.isNotEmpty()) {
                    etCode.typeface = ResourcesCompat.getFont(requireContext(), R.font.dialog_logo_font)
                } else {
                    etCode.typeface = ResourcesCompat.getFont(requireContext(), R.font.dialog_phone_hint_font)
                }
            }
        })


        mBinding.d.setOnClickListener(LoginCodeClickListener(mBinding, this, 0))
        mBinding.f.setOnClickListener(LoginCodeClickListener(mBinding, this, 1))
        // Clearing the text fires the phone watcher above, which resets both buttons and reports
        // an empty number.
        mBinding.b.setOnClickListener { mBinding.phoneEdit.setText("") }
    }

    /** Copies the phone number held by the parent LoginDialog into the input */
    fun syncTelFromParent() {
        // When the parent is not a LoginDialog, nothing is copied. setText triggers the phone
        // watcher, which reports the same number back through onTelChanged.
        if (parentFragment is LoginDialog) {
                mBinding.phoneEdit.setText((parentFragment as LoginDialog).tel)
        }
    }

    /** Fills in the parsed phone number, keeping the cursor at its end while focused */
    override fun parseTel(tel: String) {
        mBinding.phoneEdit.apply {
            setText(tel)
            // The cursor is moved only while the field has focus, placing it after the last
            // character.
            if (hasFocus()) setSelection(tel.length)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not re-run onResume, so the phone is synced here as well.
        if (!hidden) syncTelFromParent()
    }
}
