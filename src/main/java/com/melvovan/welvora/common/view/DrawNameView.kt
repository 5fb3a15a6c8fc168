/*
 * A freehand drawing view. A touch-down starts a new subpath, each move appends a segment to the
 * new touch point, and onDraw strokes the whole path in black at 8 pixels. All strokes build up in
 * one Path, which is cleared only by assigning a new one to path. The callback fires once for each
 * move event that adds a segment.
 */
package com.melvovan.welvora.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class DrawNameView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {


    interface ISignCallback {
        fun onPointAdded()
    }

    var callback: ISignCallback? = null

    var path =
        Path()
    var startX = 0f
    var startY = 0f

    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                strokeWidth = 8f
                style = Paint.Style.STROKE
                color = Color.BLACK
            }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.moveTo(event.x,event.y)
                startX = event.x
                startY = event.y
                // Returning true on down makes the view receive the MOVE events that follow in the
                // same gesture.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // The control point equals the segment's start point, so each segment is in effect
                // a straight line between consecutive touch points.
                path.quadTo(
                    startX,
                    startY,
                    event.x,
                    event.y
                )
                startX = event.x
                startY = event.y
                callback?.onPointAdded()
                postInvalidate()
            }
        }

        // Move and other events return whatever the base View's handler returns.
        return super.onTouchEvent(event)
    }

}
