/*
 * Wraps another RequestBody to report upload progress. Length and type pass straight through. In
 * writeTo, a counting sink sits between the wrapped body and the real sink, and each chunk that
 * passes through adds to a running byte count.
 */
package com.melvovan.welvora.http.progress

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

class MyMultipartBody(
    mRequestBody: RequestBody,
    listener: ProgressRequestListener?
) : RequestBody() {
    private val requestBody: RequestBody = mRequestBody
    private val listener: ProgressRequestListener? = listener

    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        val contentLength = contentLength()
        var bytesWritten: Long = 0
        val forwardingSink: ForwardingSink = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                bytesWritten += byteCount
                // With contentLength 1000 and chunks of 400 then 600 bytes, the listener gets 0.4
                // and then 1.0.
                listener?.onProgress(bytesWritten / contentLength.toDouble())
                super.write(source, byteCount)
            }
        }
        val bufferedSink: BufferedSink = forwardingSink.buffer()
        requestBody.writeTo(bufferedSink)
        // The flush pushes the last buffered bytes through the counting sink before writeTo
        // returns.
        bufferedSink.flush()
    }
}
