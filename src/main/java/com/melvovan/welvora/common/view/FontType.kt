/*
 * Mapping goes by ordinal, so reordering entries changes the style each one gives.
 */
package com.melvovan.welvora.common.view

/**
 * Font choice for BabyTextView.applyFontType, which maps ordinals 0 to 4 to its styles 1 to 5:
 * FONT_M02 is medium and FONT_M03 bold. FONT_M01 holds ordinal 0.
 */
enum class FontType {
    FONT_M01,
    FONT_M02,
    FONT_M03
}
