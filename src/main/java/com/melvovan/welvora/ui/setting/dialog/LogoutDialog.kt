/*
 * Logout confirmation dialog that, like ClearCacheDialog2, inflates its layout into mBinding in
 * createBinding and wires the two containers in setupViews. The confirm callback is an optional
 * property that the caller sets, not a constructor argument.
 */
package com.melvovan.welvora.ui.setting.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.utils.applyGradient
import com.melvovan.welvora.databinding.DialogLogoutLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

class LogoutDialog : BaseFragmentDialog() {
    
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return DialogLogoutLayoutBinding.inflate(inflater, container, false).also {
            mBinding = it
        }
    }

    override fun setupViews() {
        // The colors are resolved through requireContext, so this needs the dialog attached to a
        // context.
        mBinding.cancelTxt.applyGradient(intArrayOf(ContextCompat.getColor(requireContext(), R.color.blue_ABC5FC),
                ContextCompat.getColor(requireContext(), R.color.black_6D5CE1)))
        mBinding.firstContainer.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Dismissal is requested first; with onConfirm null, confirm behaves like cancel.
        mBinding.secondContainer.setOnClickListener {
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
    }

    lateinit var mBinding: DialogLogoutLayoutBinding

    /**
     * While this stays null, the confirm button only closes the dialog, so callers set it before
     * the click.
     */
    var onConfirm: (() -> Unit)? = null
}
