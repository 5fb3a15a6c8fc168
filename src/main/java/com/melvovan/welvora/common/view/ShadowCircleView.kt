/*
 * After the normal view drawing, draws a rounded rectangle from the origin to pt30 on each side,
 * with corner radius pt30, whenever getPaint supplies a paint. When getPaint returns null, only
 * the normal content is drawn.
 */
package com.melvovan.welvora.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

class ShadowCircleView(context: Context):View(context){

    /**
     * Side length and corner radius in pixels; at 0 the shape has no area.
     */
    var pt30 = 0

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (canvas.isHardwareAccelerated){

        }
        val paint = getPaint() ?: return
        canvas.drawRoundRect(
            RectF(Rect(0,0,pt30,pt30)), pt30.toFloat(),pt30.toFloat(),paint
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    fun getPaint():Paint?{
        return  null
    }
}
