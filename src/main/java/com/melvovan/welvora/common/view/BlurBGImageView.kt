/*
 * Builds a blurred background from a bitmap. It crops the top-left of the bitmap to the view's
 * current size, halves that crop, blurs it with RenderScript's intrinsic blur, and shows the
 * result as the image. If the view is larger than the bitmap in either dimension, or the bitmap
 * has no config, nothing is drawn and the current image stays.
 */
package com.melvovan.welvora.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class  BlurBGImageView constructor(val mContext: Context,attrs: AttributeSet?) :  AppCompatImageView(mContext,attrs)  {

    fun blurBitmap(bitmap: Bitmap) {
        var width = width
        var height = height
        var cropped: Bitmap? = null
        if (width <= bitmap.width && height <= bitmap.height) {
            // 按控件大小裁剪
            cropped = bitmap.config?.let {
                Bitmap.createBitmap(
                    width,
                    height,
                    it
                )
            }
            // Drawing at offset 0,0 onto a canvas of the view's size keeps only the bitmap's
            // top-left width-by-height region.
            cropped?.let { Canvas(it) }?.drawBitmap(bitmap, -0f, -0f, null)
        }
        if (cropped != null) {
            // 先缩小
            val scaled =
                Bitmap.createScaledBitmap(cropped, cropped.width / 2, cropped.height / 2, false)
            // A copy of the scaled bitmap with the same size and config, used as the blur's
            // destination.
            val output = Bitmap.createBitmap(scaled)
            val rs = RenderScript.create(mContext)
            val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            val allIn = Allocation.createFromBitmap(rs, scaled)
            val allOut = Allocation.createFromBitmap(rs, output)
            // 18 is within ScriptIntrinsicBlur's accepted radius range of more than 0 up to 25.
            blur.setRadius(18f)
            blur.setInput(allIn)
            blur.forEach(allOut)
            allOut.copyTo(output)
            // These calls free the native RenderScript resources on each blur; only the output
            // bitmap remains in use.
            allIn.destroy()
            allOut.destroy()
            blur.destroy()
            rs.destroy()
            setImageBitmap(output)
        }
    }

}
