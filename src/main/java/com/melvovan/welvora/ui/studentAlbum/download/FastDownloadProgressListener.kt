/*
 * Callbacks for download start, percentage progress and errors, each tagged with a URL, plus a
 * completion callback with no URL.
 */
package com.melvovan.welvora.ui.studentAlbum.download

interface FastDownloadProgressListener {
    fun onStart(url: String)
    fun onProgress(percent: Int, url: String)
    fun onComplete()
    fun onError(url: String, error: Throwable)
}
