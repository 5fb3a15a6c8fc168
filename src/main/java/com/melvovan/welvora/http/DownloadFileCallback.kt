/*
 * Receives the result of an enqueued download call, copies a successful response body into the
 * file and reports the outcome to the listener. A network error, a non-2xx status, a missing body
 * or an IOException while copying ends in onFailure. onSuccess is called only after both streams
 * are closed. OkHttp runs these callbacks on its own background threads, not the main thread.
 */
package com.melvovan.welvora.http

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class DownloadFileCallback(
    val listener:  DownloadFile.ProgressListener,
    val file: File
) : Callback{
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        listener.onFailure(e) // 通知错误监听器
    }

    override fun onResponse(call: Call, response: Response) {
        // isSuccessful covers codes 200 to 299; any other status is reported as a failure and the
        // file is not touched.
        if (!response.isSuccessful) {
            listener.onFailure(IOException("Unexpected code $response"))
            return
        }
        val body = response.body ?: run {
            listener.onFailure(IOException("Response body is null"))
            return
        }

        body.contentLength()

        try {
            // FileOutputStream replaces any existing content of the file, and use closes both
            // streams even when a read or write throws. A failure part way leaves the bytes
            // already written in the file.
            body.byteStream().use { inputStream ->
            FileOutputStream(file).use { outputStream ->

            val buffer = ByteArray(2048)
            var bytesRead: Int

            // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
            while (true) {
                bytesRead = inputStream.read(buffer)
                if (bytesRead == -1) break
                outputStream.write(buffer, 0, bytesRead)
            }

            }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            listener.onFailure(e) // 通知错误监听器
            return
        }

        listener.onSuccess() // 通知成功监听器
    }
}
