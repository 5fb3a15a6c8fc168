package com.ms123.enginesdk.utils

import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ViewUtils
import com.ms123.enginesdk.R

object ToastUtil2 {
    /**
     * Shows msg as a short toast inside a custom TextView layout.
     */
    fun showToast(msg: CharSequence?) {
        // A null message shows nothing.
        if (msg != null) {
            val view: TextView = ViewUtils.layoutId2View(R.layout.layout_toast_crush) as TextView
            view.text = msg
            val toastUtils = ToastUtils.make()
            toastUtils.setDurationIsLong(false)
            toastUtils.show(view)
        }
    }
}
