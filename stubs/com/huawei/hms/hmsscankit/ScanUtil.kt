// Stand-in for Huawei's scan kit (com.huawei.hms.hmsscankit): no registry serves it, and it needs
// Huawei's mobile services. Reads the code in a picture with zxing.
package com.huawei.hms.hmsscankit

import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions

object ScanUtil {
    /** The code found in [bitmap], of any format; an empty array when there is none. */
    @JvmStatic
    fun decodeWithBitmap(context: Context, bitmap: Bitmap, options: HmsScanAnalyzerOptions): Array<HmsScan>? {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return try {
            // context and options go unread here, and at most one code comes back, though the scan
            // kit's array can hold several.
            arrayOf(HmsScan(MultiFormatReader().decode(image, mapOf(DecodeHintType.TRY_HARDER to true)).text))
        } catch (e: ReaderException) {
            arrayOf()
        }
    }
}
