package com.melvovan.welvora.http

class DownloadFile {
	/**
	 * onSuccess fires only once the whole body has been written to the file.
	 */
	interface ProgressListener {
		fun onSuccess()
		fun onFailure(e: Exception)
	}
}
