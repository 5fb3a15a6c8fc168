/*
 * Shows the user-agreement menu, a list of rows that each open one document. createBinding stores
 * the binding in mBinding before initWidgets and initView read it. The back arrow posts
 * TO_POP_BACK to the activity-scoped SettingVm, and that view model's statusBarHeight sizes a top
 * spacer. Each document row gets a PrivacyAgreementClickListener with its own index.
 */
package com.melvovan.welvora.ui.setting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.databinding.FragmentSettingUserAgreementLayoutBinding
import com.melvovan.welvora.ui.login.fragment.PrivacyAgreementClickListener
import com.melvovan.welvora.ui.vm.SettingVm

/**
 * 用户协议
 */
class UserAgreementFragment : BaseFragment() {

    /**
     * This is the activity's shared SettingVm, so the callback posted here reaches the same
     * observer as the other setting screens.
     */
    private val viewModel: SettingVm by activityViewModels()
    lateinit var mBinding: FragmentSettingUserAgreementLayoutBinding

    interface ICallBack {

    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener {
            viewModel.mCallBack.value = SettingVm.VmCallBack.TO_POP_BACK
        }

        // The index passed in decides which document PrivacyAgreementClickListener opens, so
        // swapping these numbers changes what each row shows.
        mBinding.thirdInfoLayout.setOnClickListener(PrivacyAgreementClickListener(1))
        mBinding.personalInfoLayout.setOnClickListener(PrivacyAgreementClickListener(2))
        mBinding.userAgreementLayout.setOnClickListener(PrivacyAgreementClickListener(3))
        mBinding.privacyLayout.setOnClickListener(PrivacyAgreementClickListener(4))
        mBinding.childPrivacyLayout.setOnClickListener(PrivacyAgreementClickListener(5))
    }

    override fun initView() {
        // statusBarHeight becomes the spacer height in pixels.
        val statusBarHeight = viewModel.statusBarHeight
        val layoutParams = mBinding.statusView.layoutParams
        layoutParams.height = statusBarHeight
        // Reassigning the params applies the new height on the next layout pass.
        mBinding.statusView.layoutParams = layoutParams
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        mBinding = FragmentSettingUserAgreementLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    /**
     * Left empty because this screen only wires static rows and has no data to load.
     */
    override fun initData() {
    }

}
