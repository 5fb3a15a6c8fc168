/*
 * Shows the success message after a password change, counts down from 3 on it, and then reports
 * closing through the optional callback. The message view is disabled while the countdown runs and
 * is enabled again before onClose. mBinding is set in createBinding, and as a lateinit it must be
 * set before initData or initWidgets touch it.
 */
package com.melvovan.welvora.ui.login.fragment.forgetPwd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.utils.countTimerDown
import com.melvovan.welvora.databinding.FragmentSettingForgetPwdSuccessLayoutBinding
import com.melvovan.welvora.ui.login.fragment.MultiActionClickListener

class SuccessChangePwdFrag: BaseFragment() {

    var callback: Callback? = null

    lateinit var mBinding: FragmentSettingForgetPwdSuccessLayoutBinding

    interface Callback {
        fun onClose()
    }

    override fun initData() {
        val listener = MultiActionClickListener(this, 2)
        mBinding.messageText.setOnClickListener(listener)
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        countTimerDown(3, {
            mBinding.messageText.isEnabled = false
        }, {
            val text = getString(R.string.login_setting_forget_success_txt)
            // At zero only the bare text is shown; at 2, for example, the text is followed by （2S）
            // in full-width brackets.
            if (it.toInt() == 0) {
                mBinding.messageText.text = text
            } else {
                mBinding.messageText.text = "$text（${it}S）"
            }
        }, {
            mBinding.messageText.isEnabled = true
            // With no callback set, the countdown just ends and the view stays enabled.
            callback?.onClose()
        })
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?)
    : ViewBinding {
        mBinding = FragmentSettingForgetPwdSuccessLayoutBinding.inflate(inflater, parent, false)
        return mBinding
    }
}
