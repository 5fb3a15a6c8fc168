// Stand-in for LabelsView (com.donkingliang.labels): no registry serves the library.
// Shows each label as a TextView, in list order, in rows that wrap. A tap selects a label (one at
// a time; a second tap deselects it) and the listener hears of each change.
package com.donkingliang.labels

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

/**
 * attrs reaches only ViewGroup in this stub, so colours, padding, spacing and the select mode are
 * fixed in code, where LabelsView reads them from its XML attributes.
 */
class LabelsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    fun interface OnLabelSelectChangeListener {
        fun onLabelSelectChange(label: TextView, data: Any?, isSelect: Boolean, position: Int)
    }

    private var selectChangeListener: OnLabelSelectChangeListener? = null
    private val space = dp(8)

    var labels: List<String>? = null
        set(value) {
            field = value
            removeAllViews()
            value?.forEach { addView(newLabel(it)) }
        }

    fun setOnLabelSelectChangeListener(listener: OnLabelSelectChangeListener?) {
        selectChangeListener = listener
    }

    private fun newLabel(data: String) = TextView(context).apply {
        text = data
        tag = data
        setPadding(dp(16), dp(6), dp(16), dp(6))
        setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(Color.WHITE, Color.DKGRAY)))
        background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), rounded(Color.rgb(0x1E, 0x88, 0xE5)))
            addState(intArrayOf(), rounded(Color.rgb(0xF2, 0xF3, 0xF5)))
        }
        setOnClickListener {
            val select = !isSelected
            if (select) {
                for (i in 0 until childCount) {
                    val other = getChildAt(i) as TextView
                    if (other !== this && other.isSelected) changeSelect(other, false)
                }
            }
            changeSelect(this, select)
        }
    }

    private fun changeSelect(label: TextView, select: Boolean) {
        label.isSelected = select
        selectChangeListener?.onLabelSelectChange(label, label.tag, select, indexOfChild(label))
    }

    private fun rounded(color: Int) = GradientDrawable().apply {
        cornerRadius = dp(16).toFloat()
        setColor(color)
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        var usedWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + space
                rowHeight = 0
            }
            usedWidth = maxOf(usedWidth, x + child.measuredWidth)
            x += child.measuredWidth + space
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + space
                rowHeight = 0
            }
            child.layout(paddingLeft + x, paddingTop + y,
                paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth + space
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
