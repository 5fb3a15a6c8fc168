/*
 * Colours each non-overlapping, case-sensitive match of a keyword.
 */
package com.melvovan.welvora.common.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object TextViewUtil {

    /**
     * Every occurrence of keyword in text gets the colour.
     */
    fun highlightKeyword(color: Int, text: String?, keyword: String): SpannableString {
        val spannable = SpannableString(text ?: "")
        // indexOf finds an empty keyword at the same index every time, so without this check the
        // loop would never end.
        if (keyword.isEmpty()) return spannable
        var start = spannable.indexOf(keyword)
        while (start >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(color), start, start + keyword.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The search resumes after the match: "aaa" with keyword "aa" colours only 0 to 2.
            start = spannable.indexOf(keyword, start + keyword.length)
        }
        return spannable
    }
}
