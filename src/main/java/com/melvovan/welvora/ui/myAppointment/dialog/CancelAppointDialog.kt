/*
 * A cancel-appointment dialog that paints its cancelTxt with a two-color gradient and closes when
 * either button is pressed.
 */
package com.melvovan.welvora.ui.myAppointment.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.utils.applyGradient
import com.melvovan.welvora.databinding.DialogCancelAppointLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

class CancelAppointDialog : BaseFragmentDialog() {
    lateinit var mBinding: DialogCancelAppointLayoutBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        mBinding = DialogCancelAppointLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun setupViews() {
        val dialogBinding = mBinding
        // The start and end CTA colors are resolved from resources in that order and passed
        // together to applyGradient.
        val gradientColors =
            intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.color_general_cta_start),
                ContextCompat.getColor(requireContext(), R.color.color_general_cta_end),
            )
        dialogBinding.cancelTxt.applyGradient(
            gradientColors,
        )
        // Cancel and confirm both only call dismissAllowingStateLoss, which closes the dialog even
        // after the host has saved its state. Neither button reports a choice to the caller.
        dialogBinding.cancelBtn.setOnClickListener { dismissAllowingStateLoss() }
        dialogBinding.confirmBtn.setOnClickListener { dismissAllowingStateLoss() }
    }
}
