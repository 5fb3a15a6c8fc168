/*
 * Agreement dialog whose body text, from R.string.label_64, has its 《…》 part turned into a link
 * that calls callback.onProtocolClick without closing the dialog. The cancel button dismisses and
 * calls callback.close, and the confirm button dismisses and calls callback.onConfirm. As in the
 * other dialogs, createBinding must assign mBinding before setupViews reads it.
 */
package com.melvovan.welvora.ui.stuTimeTable.dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.melvovan.welvora.R
import com.melvovan.welvora.common.utils.applyGradient
import com.melvovan.welvora.databinding.DialogStuTabWramTipLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

/**
 * 约课协议
 */
class StuTabProtocolDialog(val callback: StuTabProtocolFaceCallback) : BaseFragmentDialog() {
    private lateinit var mBinding: DialogStuTabWramTipLayoutBinding
    override fun setupViews() {
        mBinding.apply {
            val colors = intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.text_color16),
                ContextCompat.getColor(requireContext(), R.color.text_color15)
            )
            cancelTxt.applyGradient(colors)

            val string = getString(R.string.label_64)
            var clickableHtmlBuilder = SpannableStringBuilder()
            clickableHtmlBuilder.append(string)
            // make the text between 《 and 》 clickable
            val indexStart = clickableHtmlBuilder.indexOf("《",0,false)
            // The span end is exclusive, so adding 1 keeps the closing 》 inside the span: with 《
            // at 3 and the last 》 at 9, the span runs from 3 to 10. Because the last 》 is used,
            // several bracketed parts become one span. If either mark is missing, the range is
            // invalid and setSpan throws.
            val lastStart = clickableHtmlBuilder.lastIndexOf("》") + 1
            clickableHtmlBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    callback.onProtocolClick()
                }

                // super applies the default link look, and then the color and underline are
                // overridden so the link uses a fixed color with no underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#FF1E90FF")
                    ds.isUnderlineText = false
                }
            }, indexStart, lastStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            contentTxt.apply {
                text = clickableHtmlBuilder
                // Without LinkMovementMethod the TextView does not route touches to the
                // ClickableSpan, so onProtocolClick would never fire.
                movementMethod = LinkMovementMethod.getInstance()
            }
            cancelLayout.setOnClickListener {
                dismissAllowingStateLoss()
                callback.close()
            }
            sureLayout.setOnClickListener {
                dismissAllowingStateLoss()
                callback.onConfirm()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DialogStuTabWramTipLayoutBinding.bind(inflater.inflate(R.layout.dialog_stu_tab_wram_tip_layout, container, false)).apply {
            mBinding = this
        }

    override fun isCommonDialog(): Boolean {
        return true
    }
}
