/*
 * Lays out tag views left to right and wraps them onto new rows when the next tag would pass the
 * available width. setList replaces the children with one TagView per string. onMeasure measures
 * those children, counts the wraps and stores the row height and container width in fields.
 * onLayout reads those fields to place each child, so it relies on onMeasure having run first.
 */
package com.melvovan.welvora.common.view.tagView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.melvovan.welvora.R

class TagListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,) :
	ViewGroup(context, attrs) {

	/**
	 * Height of the last child measured in onMeasure. onLayout steps down by it plus
	 * verticalSpacing for each new row, so tags of differing heights all share that one step.
	 */
	private var rowHeight = 0
	/**
	 * Width that onLayout wraps against; it is set at the end of onMeasure and is 0 until the
	 * first measure.
	 */
	private var containerWidth = 0
	private var horizontalSpacing = 16
	private var verticalSpacing = 16

	init {
		val typedArray = context.theme.obtainStyledAttributes(
			attrs,
			R.styleable.TagListView,
			0, 0)

		try {

			// 水平间距
			horizontalSpacing = typedArray.getDimensionPixelSize(
					0,
					16)
			// 垂直间距
			verticalSpacing = typedArray.getDimensionPixelSize(
					R.styleable.TagListView_verticalSpacing,
					16)

		} finally {
			typedArray.recycle()
		}

		val list: MutableList<String> = ArrayList()
		list.add("Label1")
		list.add("Label22")
		list.add("Label3")
		list.add("4444")
		list.add("Label5")
		list.add("Label666666")
		list.add("Label 7")
		setList(list)
	}

	override fun onLayout(
		changed: Boolean,
		left: Int,
		top: Int,
		right: Int,
		bottom: Int
	) {

		val count: Int = childCount

		var y = 0
		var x = 0

		for (i in 0 until count) {
			val child: View = getChildAt(i)

			// Same wrap test as onMeasure, but against containerWidth. With a width of 300,
			// spacing of 16 and tag widths of 100, 120 and 90, x reaches 252, and 90 + 252 = 342 >
			// 300, so the third tag starts a new row at x 0.
			if (child.measuredWidth + x > containerWidth) {
				// Move to next row
				x = 0
				y += rowHeight + verticalSpacing
			}

			child.layout(
					x,
					y,
					x + child.measuredWidth,
					y + child.measuredHeight)

			x += child.measuredWidth + horizontalSpacing
		}

	}

	override fun onMeasure(
		widthMeasureSpec: Int,
		heightMeasureSpec: Int
	) {

		val widthMode = MeasureSpec.getMode(widthMeasureSpec)
		val widthSize = MeasureSpec.getSize(widthMeasureSpec)

		val heightMode = MeasureSpec.getMode(heightMeasureSpec)
		val heightSize = MeasureSpec.getSize(heightMeasureSpec)


		val count: Int = childCount

		var totalWidth = 0
		var x: Int

		var totalHeight: Int

		var rowX = 0
		var wraps = 0
		// With an UNSPECIFIED width mode there is no limit, so no tag wraps and everything stays
		// on one row.
		val maxRowWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else widthSize

		// Measure children
		for (i in 0 until count) {
			val child = getChildAt(i)

			measureChild(
					child,
					widthMeasureSpec,
					heightMeasureSpec)

			x = child.measuredWidth
			rowHeight = child.measuredHeight

			if (x + rowX > maxRowWidth) {
				rowX = 0
				wraps++
			}
			rowX += x + horizontalSpacing

			// totalWidth is the width of all tags on a single row, spacing included; the trailing
			// spacing is removed after the loop.
			totalWidth += x + horizontalSpacing
		}

		if (count > 0) totalWidth -= horizontalSpacing


		// Counts the extra rows by wrapping the tags the same way onLayout does. For example, two
		// wraps give rowCount 2, so the height is 3 * rowHeight + 2 * verticalSpacing.
		val rowCount = wraps
		totalHeight = rowHeight * (rowCount + 1)
		totalHeight += verticalSpacing * rowCount

		// Once any tag wraps, the view takes the full widthSize from the spec; with no wraps it is
		// only as wide as its tags. With no children, totalWidth is 0 and the height is whatever
		// rowHeight last held.
		val containerWidthf = if (rowCount != 0) {

			widthSize

		} else {

			totalWidth

		}

		containerWidth = containerWidthf

		setMeasuredDimension(
				containerWidthf,
				totalHeight)

	}

	/**
	 * Rebuilds all children from tags in list order; an empty list leaves the view with no
	 * children. invalidate only redraws, so the new size comes from the layout pass that adding
	 * and removing views requests.
	 */
	fun setList(tags: List<String>) {
		removeAllViews()
		for (label in tags) {
			val newView = TagView(context)
			newView.setText(label)
			addView(newView)
		}

		tags.toString()
		invalidate()
	}

}
