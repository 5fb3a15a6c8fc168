/*
 * Shows a read-only review: three scores fill the rating bars and the remark fills a text view,
 * all set once in setupViews after createBinding has inflated the layout into mBinding.
 */
package com.melvovan.welvora.ui.myAppointment.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.databinding.DialogDiscussAppointShowLayoutBinding
import com.melvovan.welvora.ui.login.fragment.MultiActionClickListener
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

class DiscussAppointShowDialog(
    val score1: String?,
    val score2: String?,
    val score3: String?,
    val remark: String?
) : BaseFragmentDialog() {
    /**
     * Assigned only in createBinding; setupViews reads it, so reaching setupViews first would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DialogDiscussAppointShowLayoutBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = DialogDiscussAppointShowLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun setupViews() {
        val binding = mBinding
        // Each score also sets how many stars its bar shows
        if (!score1.isNullOrEmpty()) {
            // Both calls need an integer string: "4" gives 4 total stars with all 4 selected,
            // while a null or empty score leaves the bar untouched.
            binding.rbScore1.setStartTotalNumber(score1.toInt())
            binding.rbScore1.setSelectedNumber(score1.toFloat())
        }
        if (!score2.isNullOrEmpty()) {
            binding.rbScore2.setStartTotalNumber(score2.toInt())
            binding.rbScore2.setSelectedNumber(score2.toFloat())
        }
        if (!score3.isNullOrEmpty()) {
            binding.rbScore3.setStartTotalNumber(score3.toInt())
            binding.rbScore3.setSelectedNumber(score3.toFloat())
        }
        // A null remark leaves the text view empty.
        binding.tvRemark.text = remark
        binding.ivClose.setOnClickListener(MultiActionClickListener(this, 4))
    }
}
