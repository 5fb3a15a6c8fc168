/*
 * A floating view that can be clicked or dragged and that snaps to the nearest side edge on
 * release. onTouchEvent follows one gesture through down, move and up. Movement beyond the system
 * touch slop turns it into a drag and the view follows the finger; release either performs a click
 * or animates to the left or right edge.
 */
package com.melvovan.welvora.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

class DragView(context: Context) : View(context) {
    var downX = 0f
    var downY = 0f
    var isDragging = false
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isDragging && (Math.abs(event.x - downX) > touchSlop || Math.abs(event.y - downY) > touchSlop)) {
                    isDragging = true
                }
                if (isDragging) {
                    // rawX and rawY are screen coordinates, so the view is centred horizontally on
                    // the finger with its bottom edge at the finger.
                    x = event.rawX - width / 2
                    y = event.rawY - height
                }
            }

            MotionEvent.ACTION_UP -> {
                if (!isDragging) {
                    super.performClick()
                } else {
                    val parentWidth = (parent as ViewGroup).width
                    // Example: in a parent 1080 wide, a view 294 wide at x 500 has its centre at
                    // 647, which is past 540, so it snaps to x 786.
                    if ((x + width / 2) < parentWidth / 2) {
                        animate().x(0f).setDuration(200).start()
                    } else {
                        animate().x(parentWidth - width.toFloat()).setDuration(200).start()
                    }
                    // 保持y轴不变
                    animate().y(y).setDuration(200).start()
                }
            }
        }
        return true
    }


    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
