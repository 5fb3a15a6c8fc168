/*
 * Shows a verification-code dialog that hands the typed code to a caller-supplied callback and
 * runs a resend countdown on its code button. createBinding inflates the layout and keeps the
 * binding. setupViews then styles the cancel text, wires the clicks and observes pullSmsCodeAction
 * on the view model it shares with the parent fragment. Each true value starts the countdown in
 * pullCode.
 */
package com.melvovan.welvora.ui.setting.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.utils.applyGradient
import com.melvovan.welvora.common.utils.countTimerDown
import com.melvovan.welvora.databinding.DialogBombAccountLayoutBinding
import com.melvovan.welvora.ui.vm.BombAccountVm
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog
import org.koin.android.ext.android.inject

class BombAccountDialog : BaseFragmentDialog() {

    val dataStorage by inject<DataStorage>()

    /**
     * Receives the code text as a String on confirm; when it is null, confirm only dismisses the
     * dialog.
     */
    var callback: ((Any) -> Unit?)? = null

    /**
     * Shared with the fragment that shows this dialog, so the phone set here is the one its
     * bombAccount sends.
     */
    val viewModel: BombAccountVm by viewModels({ requireParentFragment() })

    /**
     * Set only in createBinding; setupViews and pullCode read it, so reading it before
     * createBinding runs throws.
     */
    private lateinit var mBinding: DialogBombAccountLayoutBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DialogBombAccountLayoutBinding.inflate(inflater, container, false).also {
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
            // One listener class serves both clicks; the index 0 or 1 tells it which view was
            // tapped.
            cancelLayout.setOnClickListener(BombAccountClickListener(this@BombAccountDialog, 0))
            codeText.setOnClickListener(BombAccountClickListener(this@BombAccountDialog, 1))
            // The typed code goes back to the caller, which asks before deleting the account.
            confirmLayout.setOnClickListener {
                callback?.invoke(codeEdit.text.toString())
                dismiss()
            }
            // Tied to viewLifecycleOwner so observation ends with the dialog's view; false values
            // are ignored.
            viewModel.pullSmsCodeAction.observe(viewLifecycleOwner) {
                if (it) {
                    pullCode()
                }
            }
        }
    }

    // Locks the code button and shows a 60-second countdown on it
    private fun pullCode() {
        countTimerDown(60, {
            // A disabled button does not fire its click listener, so the code cannot be requested
            // again until the last lambda re-enables it.
            mBinding.codeText.isEnabled = false
            mBinding.codeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.gradientcenter))
        }, { time ->
            mBinding.codeText.text = getString(R.string.resend_verification_code) + time + "S"
        }, {
            mBinding.codeText.isEnabled = true
            mBinding.codeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.gradientStart))
            mBinding.codeText.text = getString(R.string.get_verification_code)
        })
    }

}
