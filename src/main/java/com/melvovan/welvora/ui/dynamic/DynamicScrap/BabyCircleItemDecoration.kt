/*
 * Adds vertical spacing between grid cells: in a GridLayoutManager, each item except adapter
 * position 0 gets a bottom offset of spacing pixels. Nothing is added when spacing is zero or
 * negative, or when the layout manager is not a grid.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BabyCircleItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (spacing > 0) {
            val layoutManager = parent.layoutManager
            if (layoutManager != null && layoutManager is GridLayoutManager) {
                // getChildAdapterPosition returns NO_POSITION (-1) for a view that has no adapter
                // position, and such a view falls into the spacing branch.
                val itemPosition = parent.getChildAdapterPosition(view)
                if (itemPosition == 0) {
                    outRect.bottom = 0
                } else {
                    outRect.bottom = spacing
                }
            }
        }
    }

}
