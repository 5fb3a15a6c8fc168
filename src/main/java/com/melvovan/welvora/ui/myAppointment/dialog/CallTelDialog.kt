/*
 * A confirmation dialog that shows the phone number held in telStr and runs onConfirm when the
 * number is tapped; the cancel button just closes it. The caller must set telStr before the dialog
 * sets up its views.
 */
package com.melvovan.welvora.ui.myAppointment.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.databinding.DialogCallTelLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

class CallTelDialog : BaseFragmentDialog() {
    lateinit var mBinding: DialogCallTelLayoutBinding
    lateinit var telStr: String
    var onConfirm: (() -> Unit)? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        mBinding = DialogCallTelLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun isLoadingDialog(): Boolean = false

    override fun setupViews() {
        // One that the system recreates, on rotation or restore, has no number and closes itself.
        if (!::telStr.isInitialized) return dismissAllowingStateLoss()
        val dialogBinding = mBinding
        with(dialogBinding) {
            telTxt.text = telStr
            // The dialog is dismissed before onConfirm runs, so the callback acts while the dialog
            // is already closing.
            telTxt.setOnClickListener {
                dismissAllowingStateLoss()
                onConfirm?.invoke()
            }
            cancelBtn.setOnClickListener { dismissAllowingStateLoss() }
        }
    }
}
