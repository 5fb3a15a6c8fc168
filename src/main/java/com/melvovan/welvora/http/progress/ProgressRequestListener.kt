/*
 * Receives upload progress as a fraction: bytes written over content length.
 */
package com.melvovan.welvora.http.progress

interface ProgressRequestListener {
    fun onProgress(progress: Double)
}
