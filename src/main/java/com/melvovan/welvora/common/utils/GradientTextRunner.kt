/*
 * Paints a TextView's text with a linear gradient when run, then redraws the view; by default the
 * gradient runs horizontally across the text area. As a Runnable it can be posted to run after
 * layout, when the measured width is known.
 */
package com.melvovan.welvora.common.utils

import android.graphics.LinearGradient
import android.graphics.PointF
import android.graphics.Shader
import android.widget.TextView
import com.melvovan.welvora.common.view.BabyTextView

class GradientTextRunner(
    private val start: PointF?,
    textView: BabyTextView,
    private val end: PointF?,
    private val colors: IntArray,
    private val positions: FloatArray?,
    private val tileMode: Shader.TileMode
) : Runnable {

    private val textView: TextView = textView

    override fun run() {
        // Null points fall back to a horizontal line inside the padding: width 300 with 10 px
        // padding on each side gives x from 10 to 290 at y 0. Before measure the width is 0, so
        // the end lands at minus the end padding.
        val linearGradient = LinearGradient(
            start?.x ?: textView.paddingStart.toFloat(),
            start?.y ?: 0f,
            end?.x ?: (textView.measuredWidth.toFloat()-textView.paddingEnd),
            end?.y ?: 0f,
            colors, positions, tileMode
        )

        // Setting the shader on the view's own paint makes it apply to every later draw until
        // replaced.
        textView.paint.shader = linearGradient
        textView.postInvalidate()
    }
}
