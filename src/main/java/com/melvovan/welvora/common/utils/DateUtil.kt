/*
 * Formats dates as yyyy-MM-dd and gives an empty string for null. A fresh SimpleDateFormat is made
 * on each call, so no formatter is shared.
 */
package com.melvovan.welvora.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    /**
     * yyyy-MM-dd in the default locale and time zone.
     */
    fun formatDate(date: Date?): String =
        date?.let { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it) } ?: ""

    /**
     * Today as yyyy-MM-dd.
     */
    fun getCurrentDate(): String = formatDate(Date())
}
