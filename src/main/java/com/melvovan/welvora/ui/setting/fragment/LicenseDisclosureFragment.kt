/*
 * Shows the license and public-disclosure screen, where both buttons only post a
 * SettingVm.VmCallBack value to the activity-scoped view model and leave the actual navigation to
 * whatever observes mCallBack. createBinding stores the inflated binding in mBinding, and
 * initWidgets and initView both read that lateinit field, so they must run after it.
 */
package com.melvovan.welvora.ui.setting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.databinding.FragmentSettingLicenseDisclosureLayoutBinding
import com.melvovan.welvora.ui.vm.SettingVm

/**
 * 许可信息及公开声明
 */
class LicenseDisclosureFragment : BaseFragment() {

    /**
     * activityViewModels returns the host activity's SettingVm, so callback values and
     * statusBarHeight are shared with the other setting screens.
     */
    private val viewModel: SettingVm by activityViewModels()
    lateinit var mBinding: FragmentSettingLicenseDisclosureLayoutBinding

    interface ICallBack {

    }
    
    override fun initWidgets(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener {
            viewModel.mCallBack.value = SettingVm.VmCallBack.TO_POP_BACK
        }

        mBinding.tvReport.setOnClickListener {
            viewModel.mCallBack.value =
                SettingVm.VmCallBack.REPORT
        }
    }


    override fun initView() {
        // statusBarHeight is used as the spacer height in pixels, so the content starts below that
        // offset.
        val statusBarHeight = viewModel.statusBarHeight
        val layoutParams = mBinding.statusView.layoutParams
        layoutParams.height = statusBarHeight
        // Assigning layoutParams back makes the view request a layout; changing height on the
        // object alone would not resize it.
        mBinding.statusView.layoutParams = layoutParams
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToRoot is false because the fragment adds the returned root view to the container
        // itself.
        mBinding = FragmentSettingLicenseDisclosureLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }


}
