/*
 * Shows the success message after a password change, then closes both the dialog and its host
 * activity. createBinding stores the inflated binding, which setupViews then uses. That close can
 * come from the confirm button or from the end of a countdown, whichever comes first.
 */
package com.melvovan.welvora.ui.changePwd.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.utils.countTimerDown
import com.melvovan.welvora.databinding.DialogChangePwdSuccessLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

class ChangeSuccessDialog : BaseFragmentDialog() {
    /**
     * Set only in createBinding; setupViews reads it, so it must run after createBinding.
     */
    lateinit var mBinding: DialogChangePwdSuccessLayoutBinding

    override fun isCommonDialog(): Boolean {
        return true
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = DialogChangePwdSuccessLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun setupViews() {
        // Dismisses with state loss allowed, so no exception is thrown if state is already saved.
        mBinding.btnConfirm.setOnClickListener {
            dismissAllowingStateLoss()
            requireActivity().finish()
        }

        // Each tick adds the count to this text; with a tick value of 2 it reads the text followed
        // by "(2s)".
        val confirmTxt = getString(R.string.st_change_successfully_login_again)
        // Closes the dialog and the activity once the countdown ends
        countTimerDown(
            3,
            onStart = {},
            onProgress = {formattedTime ->
                val showStr = confirmTxt + "(" + formattedTime + "s)"
                mBinding.confirmText.text = showStr
            },
            onFinish = {
                dismissAllowingStateLoss()
                requireActivity().finish()
            }
        )
    }
}
