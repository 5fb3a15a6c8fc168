/*
 * A replacement span that reports no width and draws nothing: both getSize and draw end by
 * throwing NullPointerException, so any layout that measures or draws text carrying it stops
 * there.
 */
package com.melvovan.welvora.common.richText

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class CenteredImageSpan : ReplacementSpan() {
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The measured width of a space is discarded, and the method never returns normally.
        paint.measureText(" ")
        // 该 span 没有图片，无法测量
        throw NullPointerException()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // 该 span 没有图片，无法绘制
        throw NullPointerException()
    }
}
