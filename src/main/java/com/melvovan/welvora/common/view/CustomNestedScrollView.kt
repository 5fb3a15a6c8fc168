/*
 * A NestedScrollView that passes its new vertical scroll offset to a single optional listener on
 * every scroll change. Setting a listener replaces the previous one, and passing null stops the
 * reports.
 */
package com.melvovan.welvora.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class CustomNestedScrollView(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs) {

    interface OnScrollChangedListener {
        fun onScrolled(scrollY: Int)
    }

    private var onScrollChangedListener: OnScrollChangedListener? = null

    fun setOnScrollChangedListener(onScrollChangedListener: OnScrollChangedListener?) {
        this.onScrollChangedListener = onScrollChangedListener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (onScrollChangedListener != null){
            // Only t, the new top scroll offset in pixels, is passed on; the horizontal offset and
            // the old values are dropped.
            onScrollChangedListener?.onScrolled(t)
        }

    }

}
