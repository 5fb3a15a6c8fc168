/*
 * Applies the same left, top, right and bottom offsets to every item, whatever its position. The
 * side constructor sets only top, and any side string other than "top_decoration" leaves all four
 * at zero.
 */
package com.ms123.enginesdk.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项四周的间距（px）
 */
class RecyclerViewSpacesItemDecoration(var left: Int = 0, var top: Int = 0, var right: Int = 0, var bottom: Int = 0) :
    RecyclerView.ItemDecoration() {

    /** 只设一边的间距，如 "top_decoration" */
    constructor(side: String, space: Int) : this(top = if (side == "top_decoration") space else 0)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The fields are vars, so changed values apply on the next layout pass.
        outRect.set(left, top, right, bottom)
    }
}
