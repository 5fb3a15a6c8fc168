/*
 * Turns a stored language code into a Locale.
 */
package com.ms123.enginesdk.utils

import java.util.Locale

object LanguageUtil {

    fun getLocale(language: String?): Locale  {
        return when(language){
            LanguageType.CHINESE.code -> Locale.SIMPLIFIED_CHINESE
            LanguageType.ENGLISH.code -> Locale.ENGLISH
            // A null or unmatched code falls back to simplified Chinese.
            LanguageType.THAILAND.code -> Locale.TRADITIONAL_CHINESE
            else -> Locale.SIMPLIFIED_CHINESE
        }
    }

}
