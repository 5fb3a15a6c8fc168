/*
 * Linear layout manager whose smooth scroll to a position uses its own scroller. The scroller
 * moves at a fixed one millisecond per pixel and reads the scroll direction from the enclosing
 * manager.
 */
package com.melvovan.welvora.common.autoRV.layoutManager

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollSpeedLinearLayoutManger(orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(null, orientation, reverseLayout)
{
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    )
    {
        // A new scroller is built for each request, taking its context from the RecyclerView.
        val centerSmoothScroller = CenterSmoothScroller(recyclerView?.getContext())
        centerSmoothScroller.setTargetPosition(position)
        startSmoothScroll(centerSmoothScroller)
    }

    inner class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context)
    {
        override fun getVerticalSnapPreference(): Int
        {
            return SNAP_TO_START
        }

        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int
        {
            //滚动距离 = 视图起点 - 视图终点
            val distance = viewStart - viewEnd

            // The box and snap preference are ignored: a view spanning 100 to 300 gives -200, its
            // length negated, wherever the view sits.
            return distance
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float
        {
            // Milliseconds per pixel, whatever the screen density.
            return 1f
        }

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF?
        {
            return this@ScrollSpeedLinearLayoutManger.computeScrollVectorForPosition(
                targetPosition
            )
        }
    }
}
