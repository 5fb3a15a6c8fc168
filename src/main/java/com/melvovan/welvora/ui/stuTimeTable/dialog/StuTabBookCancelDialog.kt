/*
 * Confirmation dialog that shows one StuTab0Model lesson; the confirm button dismisses it and then
 * runs the callback given at construction. createBinding inflates the layout and stores mBinding,
 * then setupViews fills the tag, date, name, classroom, hour and teacher views and wires both
 * buttons. A null model leaves the text views empty and takes the non-"1" tag branch.
 */
package com.melvovan.welvora.ui.stuTimeTable.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.StuTab0Model
import com.melvovan.welvora.common.utils.applyGradient
import com.melvovan.welvora.databinding.DialogStuTabBookCancelLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

/**
 * <pre>
 *     @desc   : 退单确认dialog
 * </pre>
 */
class StuTabBookCancelDialog(private val mContext: Context, private val model: StuTab0Model?, val callback: () -> Unit) : BaseFragmentDialog() {
    /**
     * Assigned only in createBinding; setupViews reads it, so reaching setupViews first would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DialogStuTabBookCancelLayoutBinding
    /**
     * Lazy, so the string is read through the constructor's mContext on first use, and each
     * setupViews run reads only one of tag1 and tag2.
     */
    private val tag1 by lazy { mContext.getString(R.string.label_24) }
    private val tag2 by lazy { mContext.getString(R.string.label_25) }
    override fun setupViews() {
        mBinding.apply {
            // Exact string match: hour_way "1" selects tag2 with the monday drawable, while any
            // other value, a null field or a null model falls to tag1 with holiday_mon.
            if (model?.hour_way == "1"){
                tagTxt.apply {
                    text = tag2
                    background = ContextCompat.getDrawable(mContext, R.drawable.monday)
                }
            }else{
                tagTxt.apply {
                    text = tag1
                    background = ContextCompat.getDrawable(mContext, R.drawable.holiday_mon)
                }
            }
            dateTxt.text = model?.hour_day
            titleTxt.text = model?.class_cnname
            enNameTxt.text = model?.class_enname
            classroomTxt.text = model?.classroom_cnname
            hourNameTxt.text = model?.hour_name
            teacherTxt.text = model?.class_teacher
            // Unlike mContext above, requireContext() throws if the fragment is not attached when
            // setupViews runs.
            val colors = intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.text_color16),
                ContextCompat.getColor(requireContext(), R.color.text_color15)
            )
            cancelTxt.applyGradient(colors)
            cancelLayout.setOnClickListener { dismissAllowingStateLoss() }
            // The dismiss is requested before the callback runs. The cancel button only dismisses
            // and never calls the callback.
            sureLayout.setOnClickListener {
                dismissAllowingStateLoss()
                callback()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DialogStuTabBookCancelLayoutBinding.bind(inflater.inflate(R.layout.dialog_stu_tab_book_cancel_layout, container, false)).apply {
            mBinding = this
        }

    override fun isCommonDialog(): Boolean {
        return true
    }
}
