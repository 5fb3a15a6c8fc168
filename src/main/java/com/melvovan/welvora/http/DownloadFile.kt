package com.melvovan.welvora.http

import java.io.File
import okhttp3.Request

class DownloadFile {
	companion object {
		/** Fetches url with the app's OkHttp client and writes the body to file. */
		fun downloadFile(url: String, file: File, listener: ProgressListener) {
			val request = Request.Builder().url(url).build()
			NetworkClient.getOkHttpClient().newCall(request).enqueue(DownloadFileCallback(listener, file))
		}
	}


	/**
	 * onSuccess fires only once the whole body has been written to the file.
	 */
	interface ProgressListener {
		fun onSuccess()
		fun onFailure(e: Exception)
	}
}
