/*
 * setListData swaps in the letters and redraws. onDraw gives each letter an equal cell of the
 * height. onTouchEvent maps the touch's y back to a cell and reports that cell's letter on every
 * down and move, so one slide can report the same letter many times.
 */
package com.melvovan.welvora.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Letter index bar: the letters given by setListData stand one under another, each in an equal
 * share of the height; touching or sliding over one reports it to the listener.
 */
class IndexBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    interface OnTouchingListener {
        fun onLetterTouched(letter: String?)
    }

    private var listener: OnTouchingListener? = null
    private var letters: List<String> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        // 12 sp is converted to pixels, so the letters follow the user's font scale.
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun setOnTouchingListener(listener: OnTouchingListener) {
        this.listener = listener
    }

    fun setListData(list: List<String>) {
        letters = list
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        val cell = height.toFloat() / letters.size
        // Each baseline sits half a text size below its cell's centre, which roughly centres the
        // glyph in the cell.
        letters.forEachIndexed { index, letter ->
            canvas.drawText(letter, width / 2f, cell * index + (cell + paint.textSize) / 2, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // With height 260 and 26 letters, a y of 35 gives 3.5, which is index 3. coerceIn
                // clamps touches above or below the view to the first or last letter.
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.lastIndex)
                listener?.onLetterTouched(letters[index])
            }
        }
        // Returning true on the down event keeps the following moves of the gesture coming to this
        // view.
        return true
    }
}
