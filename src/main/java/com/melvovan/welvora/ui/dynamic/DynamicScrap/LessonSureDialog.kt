/*
 * A confirmation dialog that only closes itself when its confirm text is tapped. createBinding
 * must run before setupViews, because the listener is attached to the binding that createBinding
 * stores.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.melvovan.welvora.databinding.DialogLessonSureLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

class LessonSureDialog: BaseFragmentDialog() {
    private lateinit var mBinding: DialogLessonSureLayoutBinding

    override fun setupViews() {

        mBinding.sureTv.setOnClickListener {
            dismiss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = DialogLessonSureLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }
}
