/*
 * Extension functions on BabyTextView. One paints the text with a linear gradient once the view
 * has a width. The others turn agreement titles inside a given string into blue, non-underlined
 * links that open agreement pages in WebOnlyShowActivity over the top activity. Link ranges come
 * from the positions of 《 and 》 in the text. setProtocolView uses fixed 8-character lengths for
 * its links.
 */
package com.melvovan.welvora.common.utils

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.ui.web.WebOnlyShowActivity
import com.ms123.enginesdk.utils.ActivityRoom

fun BabyTextView.applyGradient(colors: IntArray) {
    // Posting defers the work until after layout, when width holds the measured value; before
    // layout it can still be 0.
    post(Runnable {
        val textWidth = width.toFloat()
        // The colors are spread evenly, however many are passed. The gradient runs diagonally from
        // the top-left corner to (width, textSize).
        paint.shader = LinearGradient(
            0.0f,
            0.0f,
            textWidth,
            textSize,
            colors,
            null,
            Shader.TileMode.CLAMP
        )
        // Setting the shader does not repaint by itself, so the view is invalidated to draw with
        // it.
        invalidate()
    })
}

fun BabyTextView.setProtocolView(pro: String) {
    // A fully transparent highlight hides the tap highlight on the links.
    highlightColor = Color.parseColor("#00000000")
    val ss = SpannableStringBuilder()
    ss.append(pro)
    // s1 is the first 《 and e1 the last. If the text has no 《, both are -1, and setSpan throws
    // IndexOutOfBoundsException for the negative start.
    val s1 = pro.indexOf("《")
    val e1 = pro.lastIndexOf("《")
    // The first link covers 8 characters from the first 《; e.g. s1=5 gives the range 5 to 13.
    ss.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebOnlyShowActivity.start(
                ActivityRoom.getTopActivity(),
                "https://agreements.example/Agreement/useragreement",
                ActivityRoom.getTopActivity().getString(R.string.user_agreement)
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#1E90FF")
            ds.isUnderlineText = false
        }
    }, s1, s1 + 8, 0)
    // The second link takes the next 8 characters, 13 to 21 in that example. It lines up with a
    // second title only when both titles are 8 characters long and adjacent.
    ss.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebOnlyShowActivity.start(
                ActivityRoom.getTopActivity(),
                "https://agreements.example/Agreement/privacy",
                ActivityRoom.getTopActivity().getString(R.string.reg_contract)
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#1E90FF")
            ds.isUnderlineText = false
        }
    }, s1 + 8, s1 + 16, 0)

    // The third link covers 8 characters from the last 《, independent of the first two ranges.
    ss.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebOnlyShowActivity.start(
                ActivityRoom.getTopActivity(),
                "https://agreements.example/Agreement/childrenprivacy",
                ActivityRoom.getTopActivity().getString(R.string.children_privacy_policy)
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#1E90FF")
            ds.isUnderlineText = false
        }
    }, e1, e1 + 8, 0)

    // LinkMovementMethod routes taps to the ClickableSpans; without it the spans would not
    // respond.
    movementMethod = LinkMovementMethod.getInstance()
    setText(ss, TextView.BufferType.SPANNABLE)
}

fun BabyTextView.setProtocolViewTW(pro: String) {
    highlightColor = Color.parseColor("#00000000")
    val ss = SpannableStringBuilder()
    ss.append(pro)
    val startIndex = pro.indexOf("《")
    // The span ends before the last 》, so the closing bracket is not linked; e.g. in 同意《ABC》 the
    // link covers 《ABC.
    val endIndex = pro.lastIndexOf("》")
    ss.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebOnlyShowActivity.start(
                ActivityRoom.getTopActivity(),
                "https://agreements.example/Agreement/privacytw",
                "用戶隱私政策"
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#1E90FF")
            ds.isUnderlineText = false
        }
    }, startIndex, endIndex, 0)

    movementMethod = LinkMovementMethod.getInstance()
    setText(ss, TextView.BufferType.SPANNABLE)
}
