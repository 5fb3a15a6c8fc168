/*
 * Builds a withdraw confirmation paragraph from a student name, a school, an amount and a phone
 * text, and gives the name, amount and phone their own color, size and font. createBinding keeps
 * the binding, which setupViews fills. Confirm runs confirmAction and then dismisses, while cancel
 * only dismisses.
 */
package com.melvovan.welvora.ui.integral.dialog

import com.melvovan.welvora.R
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.utils.applyGradient
import com.melvovan.welvora.databinding.DialogPointsWithdrawLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

/**
 * Confirmation dialog. Every lateinit field must be set before it is shown. One that the system
 * recreates, on rotation or restore, has none of them and closes itself.
 */
class PointsWithdrawDialog : BaseFragmentDialog() {

    /**
     * Assigned only in createBinding, and read without a check in setupViews.
     */
    lateinit var mBinding: DialogPointsWithdrawLayoutBinding
    lateinit var nameDesc: String
    lateinit var countDesc: String
    lateinit var telDesc: String
    lateinit var schoolName: String
    lateinit var confirmAction: () -> Unit
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_points_withdraw_layout,container,false)
        mBinding = DialogPointsWithdrawLayoutBinding.bind(view)
        return mBinding
    }

    override fun setupViews() {
        // Only confirmAction is tested. The string fields are read right after without a check, so
        // they must be set along with it.
        if (!::confirmAction.isInitialized) return dismissAllowingStateLoss()
        // Every "0" character in the resource text is replaced by schoolName, not only the first
        // one.
        var strSchoolName = getString(R.string.points_withdraw_school).replace("0", schoolName)
        var str1 = getString(R.string.points_withdraw_contact)
        var str2 = getString(R.string.points_withdraw_end)
        // Final order: quoted name, school phrase, amount, contact phrase, phone, end phrase, then
        // a tilde.
        val text = "“$nameDesc”$strSchoolName$countDesc$str1$telDesc$str2~"
        val spannableStringBuilder = SpannableStringBuilder().apply {
            append(text)
            // Each range starts at the first match of its value in text. If the same string occurs
            // earlier, for example a phone text that also appears in the school phrase, the style
            // lands on that earlier copy. With nameDesc "Ann", the opening quote sits at index 0,
            // so the name covers 1 to 4.
            val firstNameStart = text.indexOf(nameDesc)
            val firstNameEnd = firstNameStart + nameDesc.length
            val quantityStart = text.indexOf(countDesc)
            val quantityEnd = quantityStart + countDesc.length
            val innerNameStart = text.indexOf(telDesc)
            val innerNameEnd = innerNameStart + telDesc.length
            var schoolNameStart = text.indexOf(strSchoolName)
            val str1Start = text.indexOf(str1)
            val str2Start = text.indexOf(str2)
            val blackColor = Color.parseColor("#FF333333")
            setSpan(ForegroundColorSpan(blackColor), firstNameStart, firstNameEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            val countColor = Color.parseColor("#FFF20544")
            setSpan(ForegroundColorSpan(countColor), quantityStart, quantityEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(ForegroundColorSpan(blackColor), innerNameStart, innerNameEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // The sp sizes become whole pixels, which AbsoluteSizeSpan takes as pixels. At 2 px
            // per sp, size14 is 28 and size18 is 36.
            val size14 = (14 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, requireContext().resources.displayMetrics)).toInt()
            val size18 = (18 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, requireContext().resources.displayMetrics)).toInt()
            val sizeSpan14 = AbsoluteSizeSpan(size14)
            val sizeSpan18 = AbsoluteSizeSpan(size18)
            setSpan(sizeSpan14, firstNameStart, firstNameEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(sizeSpan18, quantityStart, quantityEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // a span instance can only cover one range, so the second range gets its own
            setSpan(AbsoluteSizeSpan(size14), innerNameStart, innerNameEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            val typeface = ResourcesCompat.getFont(requireContext(), R.font.font_semibold)
            val typeface18 = ResourcesCompat.getFont(requireContext(), R.font.font_bold)
            // The name and phone share the semibold font, and the amount gets the bold one. Each
            // range gets its own span object.
            setSpan(TypefaceSpan(typeface!!), firstNameStart, firstNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(TypefaceSpan(typeface!!), innerNameStart, innerNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val styleSpan = StyleSpan(R.font.font_semibold)
            setSpan(TypefaceSpan(typeface18!!), quantityStart, quantityEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The SPANNABLE buffer type keeps the styling spans on the shown text.
        mBinding.contentTxt.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        val color = intArrayOf(ContextCompat.getColor(requireContext(), R.color.gradient_red_start),
            ContextCompat.getColor(requireContext(), R.color.red_FF3B30))
        val cancelTxt = mBinding.cancelTxt
        cancelTxt.applyGradient(color)

        mBinding.cancelLayout.setOnClickListener {
            dismiss()
        }

        mBinding.confirmLayout.setOnClickListener {
            // The action runs before dismiss, so if it throws, the dialog stays open.
            confirmAction.invoke()
            dismiss()
        }

    }
}
