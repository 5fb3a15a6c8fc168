/*
 * Downloads files with OkHttp and writes each one into MediaStore, images under Pictures and
 * videos under Movies. createOkHttpClient builds a client whose network interceptor wraps every
 * response body for progress. downloadImages and downloadVideosToPublic enqueue one asynchronous
 * call per URL on a client and count the open calls down with an AtomicInteger. save inserts a
 * MediaStore row and streams the body into it. Every callback runs on OkHttp's dispatcher threads,
 * so listeners must not touch views directly.
 */
package com.melvovan.welvora.ui.studentAlbum.download

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Downloads album files into the device's public Pictures and Movies collections.
 */
object FastDownload {

    /**
     * A client whose response bodies report their progress to listener.
     */
    fun createOkHttpClient(listener: FastDownloadProgressListener): OkHttpClient =
        OkHttpClient.Builder().addNetworkInterceptor { chain ->
            val response = chain.proceed(chain.request())
            // Rebuilds the response around the wrapped body, so whoever reads the body drives the
            // progress reports. The url handed on is the one from the request this network hop
            // carried.
            response.newBuilder()
                .body(ProgressResponseBody(response.body!!, chain.request().url.toString(), listener))
                .build()
        }.build()

    /**
     * Saves every image; downloadListener hears once all of them have ended, saved or failed.
     */
    fun downloadImages(
        context: Context,
        urls: List<String>,
        client: OkHttpClient,
        downloadListener: AllDownloadsCompleteListener
    ) {
        // Counts the calls still open. Whichever callback brings the count to 0 fires the
        // listener, exactly once, on whatever thread ends last. An empty urls list never reaches
        // that point, so the listener is not called.
        val left = AtomicInteger(urls.size)
        for (url in urls) {
            client.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (left.decrementAndGet() == 0) downloadListener.onAllDownloadsComplete()
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // use closes the response whether or not save succeeds. A non-2xx status
                        // is skipped silently and still counts as ended.
                        response.use {
                            if (it.isSuccessful) {
                                save(context, it, url, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    Environment.DIRECTORY_PICTURES, "image/jpeg")
                            }
                        }
                    } finally {
                        // finally makes every response count down, even when save throws.
                        if (left.decrementAndGet() == 0) downloadListener.onAllDownloadsComplete()
                    }
                }
            })
        }
    }

    /**
     * Saves every video, telling listener of each start and failure, and once when all have ended.
     */
    fun downloadVideosToPublic(
        context: Context,
        urls: List<String>,
        client: OkHttpClient,
        listener: FastDownloadProgressListener
    ) {
        // Same countdown as for images, but onComplete replaces the separate completion listener.
        val left = AtomicInteger(urls.size)
        for (url in urls) {
            // onStart fires for each URL on the caller's thread before its call is enqueued, so
            // every onStart precedes any onError or onComplete for it.
            listener.onStart(url)
            client.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    listener.onError(url, e)
                    if (left.decrementAndGet() == 0) listener.onComplete()
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        response.use {
                            // A non-2xx status becomes an IOException, so it reaches onError the
                            // same way a network failure does.
                            if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                            save(context, it, url, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                Environment.DIRECTORY_MOVIES, "video/mp4")
                        }
                    } catch (e: IOException) {
                        listener.onError(url, e)
                    }
                    // Counted after any error report, so onComplete comes after the last onError.
                    if (left.decrementAndGet() == 0) listener.onComplete()
                }
            })
        }
    }

    private fun save(context: Context, response: Response, url: String, collection: Uri, folder: String, mimeType: String) {
        val values = ContentValues().apply {
            // The display name is the URL's last path segment without its query: a URL ending in
            // /album/clip.mp4?t=1 gives clip.mp4.
            put(MediaStore.MediaColumns.DISPLAY_NAME, url.substringAfterLast('/').substringBefore('?'))
            // The server's Content-Type, parameters included, wins over the fallback type given by
            // the caller.
            put(MediaStore.MediaColumns.MIME_TYPE, response.body?.contentType()?.toString() ?: mimeType)
            // RELATIVE_PATH exists only from Android 10 (Q); below that, no folder is set on the
            // row.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
            }
        }
        val resolver = context.contentResolver
        // A null Uri from insert becomes an IOException, which the video path reports through
        // onError.
        val uri = resolver.insert(collection, values) ?: throw IOException("MediaStore insert failed")
        resolver.openOutputStream(uri)?.use { out -> response.body!!.byteStream().copyTo(out) }
    }
}
