/*
 * Shows a clear-cache dialog whose cancel text gets a two-color gradient and whose two option
 * containers send clicks to ClearCacheClickListener, told apart by index. createBinding must run
 * first, since it stores the binding that setupViews reads.
 */
package com.melvovan.welvora.ui.setting.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.utils.applyGradient
import com.melvovan.welvora.databinding.DialogClearCacheLayoutBinding
import com.melvovan.welvora.ui.vm.SettingVm
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

//清除缓存
class ClearCacheDialog : BaseFragmentDialog() {

    /**
     * Activity-scoped, so this is the same SettingVm instance that other fragments of the host
     * activity obtain.
     */
    val viewModel: SettingVm by activityViewModels()

    private lateinit var mBinding: DialogClearCacheLayoutBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DialogClearCacheLayoutBinding.inflate(inflater, container, false).also {
            mBinding = it
        }
    }

    override fun setupViews() {
        with(mBinding) {
            val textColorArray =
                intArrayOf(
                    ContextCompat.getColor(requireContext(), R.color.gradientEnd),
                    ContextCompat.getColor(requireContext(), R.color.gradientStart)
                )
            cancelTxt.applyGradient(textColorArray)
            // Index 0 marks the first container and 1 the second for the shared listener class.
            firstContainer.setOnClickListener(ClearCacheClickListener(this@ClearCacheDialog, 0))
            secondContainer.setOnClickListener(ClearCacheClickListener(this@ClearCacheDialog, 1))
        }

    }

}
