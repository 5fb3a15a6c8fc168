package com.ms123.enginesdk.utils

import android.content.Context
import android.util.TypedValue

object DensityUtils {

    fun dipToPx(context: Context, dip: Float): Int {
        // Pixels per dip (1/160 inch): at 160 dpi, 10 gives 10 px after truncation.
        val scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)
        return (scale * dip).toInt()
    }
}
