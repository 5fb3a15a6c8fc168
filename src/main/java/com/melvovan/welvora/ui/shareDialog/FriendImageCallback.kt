/*
 * Works as a (Bitmap) -> Unit: it passes the bitmap to WXTools.shareImage with 1, then dismisses
 * the dialog even if its state was already saved.
 */
package com.melvovan.welvora.ui.shareDialog

import android.graphics.Bitmap
import com.melvovan.welvora.common.utils.WXTools

/**
 * Shares the loaded poster image to the WeChat timeline, then closes the dialog.
 */
class FriendImageCallback(private val dialog: SharePlatformDialog) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        WXTools.shareImage(bitmap, 1)
        dialog.dismissAllowingStateLoss()
    }
}
