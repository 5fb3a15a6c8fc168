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

    private val dataStorage by inject<DataStorage>()

    var callback: ((Any) -> Unit?)? = null

    /**
     * viewModels() scopes BombAccountVm to this dialog, so its state is dropped when the dialog is
     * destroyed.
     */
    private val viewModel: BombAccountVm by viewModels()

    private lateinit var mBinding: DialogBombAccountLayoutBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DialogBombAccountLayoutBinding.inflate(inflater, container, false).also {
            // Kept so initData and the countdown callbacks can reach the views; it is lateinit, so
            // reading it before createBinding runs throws.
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
            cancelLayout.setOnClickListener { dismiss() }
            codeText.setOnClickListener {
                CommonDialog.Builder()
                    .setLayoutRes(R.layout.dailog_bomb_code_layout).setOkListener { code ->
                        viewModel.sendBombSMS { sentCode ->
                            when {
                                sentCode == 601 -> {}

                                sentCode == 602 -> {}

                                sentCode == 0 -> {
                                    mBinding.codeEdit.setText(sentCode.toString())
                                }
                            }
                        }
                    }.build().show(parentFragmentManager)
            }
            confirmLayout.setOnClickListener {
            }
            // Tied to viewLifecycleOwner so updates stop once the dialog's view is gone; only a
            // true value starts the countdown.
            viewModel.smsCodeAction.observe(viewLifecycleOwner) {
                if (it) {
                    pullCode()
                }
            }
        }
    }

    // Locks the code button and shows a 60-second countdown on it
    private fun pullCode() {
        // The first block disables the button so it cannot be tapped mid-countdown. Each tick
        // shows the resend text plus the time, e.g. "42S". The last block restores the enabled
        // state, colour and label.
        countTimerDown(60, {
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
