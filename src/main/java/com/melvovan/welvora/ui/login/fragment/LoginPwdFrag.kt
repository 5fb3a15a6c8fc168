/*
 * createBinding inflates the layout and keeps it in mBinding, which initData then wires up. The
 * account field gets a focus listener and sends its text changes to callback. The eye icon and the
 * login button are handled by LoginPwdClickListener, and the forgotten-password link opens
 * ForgetPwdActivity.
 */
package com.melvovan.welvora.ui.login.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.databinding.DialogLoginPwdLayoutBinding
import com.melvovan.welvora.ui.login.ForgetPwdActivity

/**
 * 账号密码登录，嵌于 LoginDialog 中
 */
class LoginPwdFrag : BaseFragment() {

    /**
     * Assigned only in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DialogLoginPwdLayoutBinding

    interface Callback {
        fun onPasswordVisibilityChanged(passwordVisible: Boolean)
        fun onPhoneChanged(tel: String)
        fun onPasswordLogin(tel: String, pwdStr: String)
    }

    /**
     * Null until the host sets it; while it is null, phone changes are dropped.
     */
    var callback: Callback? = null

    /**
     * 0 hides the password, 1 shows it; LoginPwdClickListener flips it.
     */
    var telType = 0

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DialogLoginPwdLayoutBinding.inflate(inflater, container, false).also {
            mBinding = it
        }

    override fun initData() {
        mBinding.accountEdit.onFocusChangeListener = DialogFocusListener(this, mBinding, 1)
        mBinding.accountEdit.doAfterTextChanged {
            // A null Editable is reported as an empty string.
            callback?.onPhoneChanged(it?.toString() ?: "")
        }
        mBinding.eyePwd1.setOnClickListener(LoginPwdClickListener(this, mBinding))
        mBinding.loginButton.setOnClickListener(LoginPwdClickListener(mBinding, this))
        mBinding.forgetPwdText.setOnClickListener {
            startActivity(Intent(requireContext(), ForgetPwdActivity::class.java))
        }
    }
}
