/*
 * Handles the media scanner's completion callback and branches on the mode fixed at construction.
 * Modes 0 and 1 require a non-null path, and `path!!` throws if the scanner reports none. Any
 * other mode reads the URI as text, where a null URI becomes "null".
 */
package com.melvovan.welvora.common.base

import android.media.MediaScannerConnection
import android.net.Uri

class MediaScanCompletedListener(private val mode: Int) :
    MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        when (mode) {
            0 -> {
                BaseWebViewActivity2.DEFAULT_REQUEST_FLAG
                path!!
            }
            1 -> {
                BaseWebViewActivity2.DEFAULT_REQUEST_FLAG
                path!!
            }
            else -> {
                uri.toString()
            }
        }
    }
}
