package com.ms123.enginesdk.utils

import android.content.Context
import android.util.TypedValue

object DensityUtils {

    fun dipToPx(context: Context, dip: Float): Int {
        // Pixels per point (1/72 inch): at 160 dpi, 10 gives 22 px after truncation.
        val scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 1f, context.resources.displayMetrics)
        return (scale * dip).toInt()
    }
}
