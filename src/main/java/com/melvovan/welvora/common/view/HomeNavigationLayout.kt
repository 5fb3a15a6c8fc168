/*
 * Builds four equal-width tab labels in code and colours the selected one black and the rest grey.
 * switchPosition stores the position, recolours the tabs and then tells the listener. The
 * colouring done in init tells no one.
 */
package com.melvovan.welvora.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.melvovan.welvora.R

/**
 * Bottom navigation of the main page: four tabs, positions 1 to 4. Tab index i is clicked through
 * NavItemClickListener(this, i).
 */
class HomeNavigationLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var naviPositionListener: INaviPositionListener? = null

    /**
     * Positions are 1-based: 1 to 4 match children 0 to 3, so position 1 selects the first tab.
     */
    var currentPosition = 1
        private set

    init {
        orientation = HORIZONTAL
        intArrayOf(R.string.navi_home, R.string.navi_dynamic, R.string.navi_services, R.string.navi_mine)
            .forEachIndexed { index, text ->
                val item = TextView(context)
                item.setText(text)
                item.gravity = Gravity.CENTER
                item.setOnClickListener(NavItemClickListener(this, index))
                // Width 0 with weight 1 splits the row evenly among the four labels.
                addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            }
        showSelected()
    }

    fun switchPosition(position: Int) {
        currentPosition = position
        showSelected()
        naviPositionListener?.onPositionChanged(position)
    }

    private fun showSelected() {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i + 1 == currentPosition) Color.BLACK else Color.GRAY)
        }
    }
}
