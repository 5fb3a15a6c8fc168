/*
 * Shows a two-button confirmation dialog whose confirm path calls the onConfirm lambda passed at
 * construction. createBinding inflates the layout and keeps it in mBinding, which setupViews then
 * reads, so setupViews relies on createBinding having run first.
 */
package com.melvovan.welvora.ui.setting.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.utils.applyGradient
import com.melvovan.welvora.databinding.DialogClearCacheLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

class ClearCacheDialog2(val onConfirm: () -> Unit) : BaseFragmentDialog() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = DialogClearCacheLayoutBinding.inflate(inflater, container, false).also {
        mBinding = it
    }

    override fun setupViews() {
        // Paints the cancel label with a gradient built from two resource colors, resolved against
        // the dialog's context.
        mBinding.cancelTxt.applyGradient(
            intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.blue_ABC5FC),
                ContextCompat.getColor(requireContext(), R.color.black_6D5CE1)
            )
        )
        mBinding.firstContainer.setOnClickListener { dismissAllowingStateLoss() }
        // Dismissal is requested before onConfirm runs.
        mBinding.secondContainer.setOnClickListener {
            dismissAllowingStateLoss()
            onConfirm()
        }
    }

    /**
     * Assigned only in createBinding; reading it before then throws because it is lateinit.
     */
    lateinit var mBinding: DialogClearCacheLayoutBinding
}
