/*
 * Builds a dialog from the notification-apply layout, paints the cancel text with a two-color
 * gradient, and passes taps on the confirm and dismiss areas, together with the dialog itself, to
 * NotificationApplyClickListener.
 */
package com.melvovan.welvora.ui.login.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.utils.applyGradient
import com.melvovan.welvora.databinding.DialogNotificationApplyLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

class NotificationApplyDialog: BaseFragmentDialog() {
    private lateinit var mBinding: DialogNotificationApplyLayoutBinding
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // inflated without a parent
        mBinding = DialogNotificationApplyLayoutBinding.inflate(inflater)
        return mBinding
    }

    override fun setupViews() {
        val bd = mBinding
        // The colors are resolved on each setupViews call from the dialog's context, start color
        // first, so requireContext throws if the dialog is not attached.
        val colors = intArrayOf(ContextCompat.getColor(requireContext(), R.color.notification_start),
            ContextCompat.getColor(requireContext(), R.color.notification_end))
        bd.cancelTxt.applyGradient(colors)
        // One listener type serves both areas: 1 marks the confirm area and 0 the dismiss area.
        bd.confirmLayout.setOnClickListener(NotificationApplyClickListener(this, 1))
        bd.dismissLayout.setOnClickListener(NotificationApplyClickListener(this, 0))
    }

}
