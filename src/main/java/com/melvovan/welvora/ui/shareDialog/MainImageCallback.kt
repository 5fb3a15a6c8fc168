/*
 * Works as a (Bitmap) -> Unit: it passes the bitmap to WXTools.shareImage with 0, then dismisses
 * even after state is saved.
 */
package com.melvovan.welvora.ui.shareDialog

import android.graphics.Bitmap
import com.melvovan.welvora.common.utils.WXTools

/**
 * Shares the loaded poster image to a WeChat chat, then closes the dialog.
 */
class MainImageCallback(private val dialog: SharePlatformDialog) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        WXTools.shareImage(bitmap, 0)
        dialog.dismissAllowingStateLoss()
    }
}
