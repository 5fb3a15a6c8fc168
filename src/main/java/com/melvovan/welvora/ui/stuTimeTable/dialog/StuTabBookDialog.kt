/*
 * Booking confirmation dialog with the same flow as the cancel dialog: createBinding inflates the
 * layout and stores mBinding, and setupViews copies the StuTab0Model fields into the views. The
 * confirm button dismisses and then invokes callback, while the cancel button dismisses without
 * calling back.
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
import com.melvovan.welvora.databinding.DialogStuTabBookLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

/**
 * <pre>
 *     @desc   : 预约确认dialog
 * </pre>
 */
class StuTabBookDialog(private val mContext: Context,private val model: StuTab0Model?, val callback: () -> Unit) : BaseFragmentDialog() {
    /**
     * This is a lateinit field that createBinding assigns, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DialogStuTabBookLayoutBinding
    private val tag1 by lazy { mContext.getString(R.string.label_24) }
    private val tag2 by lazy { mContext.getString(R.string.label_25) }
    override fun setupViews() {
        mBinding.apply {
            // Only an hour_way of exactly "1" uses tag2 and the monday background. A null model, a
            // null field or any other value uses tag1 and holiday_mon.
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
            // Each safe call yields null for a null model, and a TextView shows null text as
            // empty, so the dialog opens blank rather than failing.
            dateTxt.text = model?.hour_day
            titleTxt.text = model?.class_cnname
            enNameTxt.text = model?.class_enname
            classroomTxt.text = model?.classroom_cnname
            hourNameTxt.text = model?.hour_name
            teacherTxt.text = model?.class_teacher

            // These colors are resolved through requireContext(), so setupViews must run while the
            // fragment is attached.
            val colors = intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.text_color16),
                ContextCompat.getColor(requireContext(), R.color.text_color15)
            )
            cancelTxt.applyGradient(colors)
            cancelLayout.setOnClickListener { dismissAllowingStateLoss() }
            // dismissAllowingStateLoss does not throw if state was already saved, and callback is
            // still invoked after it.
            sureLayout.setOnClickListener {
                dismissAllowingStateLoss()
                callback()
            }
        }
    }

    /**
     * Also sets mBinding, which setupViews depends on being assigned first.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DialogStuTabBookLayoutBinding.bind(inflater.inflate(R.layout.dialog_stu_tab_book_layout, container, false)).apply {
            mBinding = this
        }

    override fun isCommonDialog(): Boolean {
        return true
    }
}
