/*
 * Phone-number entry step of login, marked deprecated. createBinding stores the inflated binding
 * in mBinding, and initWidgets depends on it. initWidgets wires the next button to the
 * activity-scoped LoginInVM, switching loginPageType to ACCOUNT_LOGIN, and opens the help and
 * agreement screens from their texts. initEvent only keeps an observer on loginPageType.
 */
package com.melvovan.welvora.ui.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.databinding.LoginFragmentTelLayoutBinding
import com.melvovan.welvora.ui.helpCenter.HelpAllAnswerActivity
import com.melvovan.welvora.ui.vm.LoginInVM
import com.melvovan.welvora.ui.web.WebOnlyShowActivity
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 *  手机号输入
 */
@Deprecated("")
class LoginTelFrag : BaseFragment() {
    /**
     * activityViewModel returns the instance scoped to the host activity. A loginPageType written
     * here is the same one seen by anything else in that activity that requests LoginInVM.
     */
    private val viewModel by activityViewModel<LoginInVM>()
    /**
     * Assigned only in createBinding. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: LoginFragmentTelLayoutBinding
    var callback : Callback? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        LoginFragmentTelLayoutBinding.inflate(inflater, container, false).also {
            mBinding = it
        }

    override fun initEvent() {
        // 仅保持订阅，不处理变化
        viewModel.loginPageType.observe(viewLifecycleOwner) {
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        mBinding.nextButton.setOnClickListener {
            // Only a null or empty input switches the page type. When a number is entered, this
            // handler changes nothing.
            if (mBinding.telInput.text.isNullOrEmpty())
                viewModel.loginPageType.value = ACCOUNT_LOGIN
        }
        mBinding.helpText.setOnClickListener {
            HelpAllAnswerActivity.start(it.context, 0)
        }

        mBinding.agreementText.setOnClickListener {
            WebOnlyShowActivity.start(it.context, "https://agreements.example/Agreement/useragreement", getString(R.string.user_agreement))
        }
    }

    interface Callback : ILogin {
        fun onTelNext()
    }

    companion object {
        /**
         * This is the value written into loginPageType by the next button.
         */
        const val ACCOUNT_LOGIN = 1
    }
}
