/*
 * First-run welcome dialog that shows the growth protocol text. Disagree only closes the dialog.
 * Agree runs onConfirm and then closes it.
 */
package com.melvovan.welvora.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.utils.setProtocolView
import com.melvovan.welvora.databinding.DialogWelcomeLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

class WelcomeDialog : BaseFragmentDialog() {

    lateinit var mBinding: DialogWelcomeLayoutBinding

    override fun setupViews() {
        val protocolLink = getString(R.string.growth_protocol)
        // The protocol string is handed to the binding's text view, which formats it via
        // setProtocolView.
        mBinding.optionDesc.setProtocolView(protocolLink)
        mBinding.disagree.setOnClickListener { dismiss() }
        mBinding.agree.setOnClickListener {
            // The confirm callback runs before dismiss, while the fragment is still attached.
            onConfirm?.invoke()
            dismiss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
         DialogWelcomeLayoutBinding.inflate(inflater, container, false).also { mBinding = it }

    // 确定按钮回调
    var onConfirm: (() -> Unit)? = null
}
