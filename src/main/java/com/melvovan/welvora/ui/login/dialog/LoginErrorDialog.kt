/*
 * Shows a login error dialog: createBinding inflates the layout into mBinding, and setupViews,
 * which must run after it, makes the confirm button close the dialog with
 * dismissAllowingStateLoss.
 */
package com.melvovan.welvora.ui.login.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.databinding.DialogLoginErrorLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

class LoginErrorDialog: BaseFragmentDialog() {
    private lateinit var mBinding: DialogLoginErrorLayoutBinding
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = DialogLoginErrorLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun setupViews() {
        val bd = mBinding
        bd.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
