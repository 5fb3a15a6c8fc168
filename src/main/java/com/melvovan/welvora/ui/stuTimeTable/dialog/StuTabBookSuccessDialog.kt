/*
 * Success notice dialog with a single button. createBinding stores mBinding, and setupViews hands
 * that button's clicks to MultiActionClickListener. It takes no constructor data and shows only
 * what the layout contains.
 */
package com.melvovan.welvora.ui.stuTimeTable.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.DialogStuTabBookSuccessLayoutBinding
import com.melvovan.welvora.ui.login.fragment.MultiActionClickListener
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

/**
 * <pre>
 *     @desc   : 约课成功提示dialog
 * </pre>
 */
class StuTabBookSuccessDialog : BaseFragmentDialog() {
    private lateinit var mBinding: DialogStuTabBookSuccessLayoutBinding
    override fun setupViews() {
        mBinding.apply {
            // This passes the dialog itself and the fixed code 11 to the listener. setupViews adds
            // no dismiss of its own for this click.
            sureLayout.setOnClickListener(MultiActionClickListener(this@StuTabBookSuccessDialog, 11))
        }
    }

    /**
     * Sets mBinding, which setupViews requires to be assigned beforehand.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DialogStuTabBookSuccessLayoutBinding.bind(inflater.inflate(R.layout.dialog_stu_tab_book_success_layout, container, false)).apply {
            mBinding = this
        }

    override fun isCommonDialog(): Boolean {
        return true
    }
}
