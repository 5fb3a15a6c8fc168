/*
 * Wraps an OkHttp response body so that reading it reports download percentage to a listener,
 * tagged with the given URL. Content type and length pass through unchanged. source() lazily
 * builds one counting, buffered source and reuses it on later calls.
 */
package com.melvovan.welvora.ui.studentAlbum.download

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

class ProgressResponseBody(
    private val responseBody: ResponseBody,
    private val url: String,
    private val progressListener: FastDownloadProgressListener
) : ResponseBody() {

    /**
     * Caching the source keeps one running byte count instead of restarting it on each source()
     * call.
     */
    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? = responseBody.contentType()
    override fun contentLength() = responseBody.contentLength()

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            val source = responseBody.source()
            // Reports the download percentage whenever it changes.
            bufferedSource = (object : ForwardingSource(source) {
                private var bytesRead = 0L
                private var lastPercent = 0
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val bytesJustRead = super.read(sink, byteCount)
                    // A result of -1 marks end of stream, so it adds nothing to the total.
                    bytesRead += if (bytesJustRead != -1L) bytesJustRead else 0L
                    val contentLength = contentLength()
                    // An unknown length (-1) or an empty body skips reporting, which also avoids
                    // dividing by zero.
                    if (contentLength > 0) {
                        // For example, 2,500 of 10,000 bytes gives 25. Multiplying in Long before
                        // toInt keeps 100 * bytesRead from overflowing.
                        val percent = (100 * bytesRead / contentLength).toInt()
                        if (percent != lastPercent) {
                            progressListener.onProgress(percent, url)
                            lastPercent = percent
                        }
                    }
                    return bytesJustRead
                }
            }).buffer()
        }
        return bufferedSource!!
    }
}
