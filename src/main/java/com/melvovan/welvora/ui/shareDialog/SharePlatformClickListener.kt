/*
 * Handles one button press in the share dialog, choosing the work by the action code given at
 * construction. Codes 0 and 1 turn an image URL from the dialog's share info into a bitmap through
 * a callback holding the dialog. Codes 3, 9 and every code not listed capture the poster layout
 * and hand the bitmap to ShareUtil with a platform name. Codes 5 to 7 share text, 8 saves the
 * image, and 2 and 4 only close the dialog.
 */
package com.melvovan.welvora.ui.shareDialog

import android.graphics.Bitmap
import android.view.View
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.ShareUtil

// action tells which button of the share dialog this listener serves
class SharePlatformClickListener(val dialog: SharePlatformDialog, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // A missing share info or mimg still reaches imgUrlToBitmap, as an empty string.
                val mimg = dialog.shareInfo?.mimg ?: ""
                ImageUtil.imgUrlToBitmap(dialog.requireActivity(), mimg, MainImageCallback(dialog))
            }

            1 -> {
                val fimg = dialog.shareInfo?.fimg ?: ""
                ImageUtil.imgUrlToBitmap(dialog.requireActivity(), fimg, FriendImageCallback(dialog))
            }

            // Codes 2 and 4 do the same thing; allowing state loss lets the dismiss go ahead even
            // after the dialog's state has been saved.
            2 -> dialog.dismissAllowingStateLoss()

            3 -> {
                val layout = dialog.mBinding.haibaoLayout
                // The capture is taken from the layout as it is when clicked, and a null bitmap is
                // passed on unchanged.
                val bitmap: Bitmap? = SharePlatformDialog.captureLayout(dialog, layout)
                ShareUtil.shareImageToApp(dialog.requireActivity(), bitmap, "FACEBOOK")
            }

            4 -> dialog.dismissAllowingStateLoss()

            5 -> {
                val shareInfo = dialog.shareInfo
                // The text is urlcontent, one space, then urlStr; for example "Join" and "u1" give
                // "Join u1". A null value prints as the text null.
                val content: String = "${shareInfo?.urlcontent} ${shareInfo?.urlStr}"
                ShareUtil.shareText(dialog.requireContext(), content)
            }

            6 -> {
                val shareInfo = dialog.shareInfo
                shareInfo?.urlcontent?.length
                val content: String = "${shareInfo?.urlcontent} ${shareInfo?.urlStr}"
                ShareUtil.shareTextToApp(dialog.requireActivity(), content, "FACEBOOK")
            }

            7 -> {
                val shareInfo = dialog.shareInfo
                val content: String = "${shareInfo?.urlcontent} ${shareInfo?.urlStr}"
                ShareUtil.shareText(dialog.requireContext(), content)
            }

            8 -> dialog.saveImage()

            9 -> {
                val layout = dialog.mBinding.haibaoLayout
                val bitmap: Bitmap? = SharePlatformDialog.captureLayout(dialog, layout)
                ShareUtil.shareImageToApp(dialog.requireActivity(), bitmap, "LINE")
            }

            else -> {
                val layout = dialog.mBinding.haibaoLayout
                val bitmap: Bitmap? = SharePlatformDialog.captureLayout(dialog, layout)
                ShareUtil.shareImageToApp(dialog.requireActivity(), bitmap, "INSTAGRAM")
            }
        }
    }
}
