/*
 * A TextView that sets its typeface from an integer style code. The code comes from its XML
 * attribute at construction, or later from applyFontStyle or applyFontType. Each font is loaded
 * lazily from resources on first use and then kept in its lazy field, so a view reads each font at
 * most once. Codes 4 and 5 pick a separate font when the stored language is exactly "zh-rTW".
 */
package com.melvovan.welvora.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.melvovan.welvora.R
import com.ms123.enginesdk.utils.SP_Util

@SuppressLint("Recycle")
class BabyTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    /**
     * Every lazy font reads mContext. init assigns mContext before calling applyFontStyle, so no
     * font is loaded while mContext is still uninitialized.
     */
    private val fontTypefaceLight : Typeface? by lazy {
        ResourcesCompat.getFont(
            mContext,
            R.font.font_light
        )
    }
    private val fontTypefaceMedium : Typeface? by lazy {
        ResourcesCompat.getFont(
            mContext,
            R.font.font_medium
        )
    }
    private val fontTypefaceBold : Typeface? by lazy {
        ResourcesCompat.getFont(
            mContext,
            R.font.font_bold
        )
    }

    private val fontTypeface2: Typeface? by lazy {
        ResourcesCompat.getFont(
            mContext,
            R.font.font_regular
        )
    }

    private val fontTypeface2TW: Typeface? by lazy {
        ResourcesCompat.getFont(
            mContext,
            R.font.font_regular_tw
        )
    }

    private val fontTypeface2TW_2 : Typeface? by lazy {
        ResourcesCompat.getFont(
            mContext,
            R.font.font_regular_tw_2
        )
    }

    private val fontTypeface3 : Typeface? by lazy {
        ResourcesCompat.getFont(
            mContext,
            R.font.font_semibold
        )
    }

    private val fontTypeface3TW : Typeface? by lazy {
        ResourcesCompat.getFont(
            mContext,
            R.font.font_semibold_tw
        )
    }

    private val fontTypeface3TW_2 : Typeface? by lazy {
        ResourcesCompat.getFont(
            mContext,
            R.font.font_semibold_tw_2
        )
    }

    private lateinit var mContext: Context

    init {
        mContext = context
        context.obtainStyledAttributes(
            attrs,
            R.styleable.BabyTextView
        ).apply {
            // Index 0 is the first attribute of the BabyTextView styleable. When the layout sets
            // no value, the default 4 gives the regular font.
            val type = getInt(0, 4)
            applyFontStyle(type)
            recycle()
        }

    }

    fun applyFontStyle(typeValue: Int) {
        // Codes outside 1 to 5 match no branch, so the typeface stays as it was.
        when (typeValue) {
            1 -> {
                typeface = fontTypefaceLight
            }
            2 -> {
                typeface = fontTypefaceMedium
            }
            3 -> {
                typeface = fontTypefaceBold
            }
            4 -> {
                // The language is read on every call, so a change of language only affects views
                // styled afterwards.
                typeface = if (SP_Util.getLanguage() == "zh-rTW") {
                    fontTypeface2TW_2
                } else {
                    fontTypeface2
                }

            }
            5 -> {
                typeface = if (SP_Util.getLanguage() == "zh-rTW") {
                    fontTypeface3TW_2
                } else {
                    fontTypeface3
                }

            }
        }
    }

    fun applyFontType(fontType: FontType){
        // 按枚举顺序映射到字体样式
        val styleType = when (fontType.ordinal) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 4
        }
        applyFontStyle(styleType)

    }
}
