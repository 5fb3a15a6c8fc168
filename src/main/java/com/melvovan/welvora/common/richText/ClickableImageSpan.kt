/*
 * Subclasses put the click action in onClick; drawing is left to ImageSpan with the given
 * drawable.
 */
package com.melvovan.welvora.common.richText

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span that ClickableMovementMethod clicks on ACTION_UP.
 */
abstract class ClickableImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    abstract fun onClick()
}
