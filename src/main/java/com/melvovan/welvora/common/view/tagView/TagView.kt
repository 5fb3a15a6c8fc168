/*
 * Single tag chip: inflates view_tag into this horizontal LinearLayout and keeps its tagTv
 * TextView, which setText fills; a layout without tagTv fails at construction.
 */
package com.melvovan.welvora.common.view.tagView

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.melvovan.welvora.R

class TagView(context: Context) : LinearLayout(context) {
	private val textView: TextView

	init {
		context.theme.obtainStyledAttributes(
			null,
			R.styleable.TagListView,
			0, 0)

		LayoutInflater.from(context).inflate(R.layout.view_tag,this, true)
		orientation = HORIZONTAL
		textView = findViewById<TextView>(R.id.tagTv)!!
	}

	fun setText(text: String) {
		textView.text = text
	}

}
