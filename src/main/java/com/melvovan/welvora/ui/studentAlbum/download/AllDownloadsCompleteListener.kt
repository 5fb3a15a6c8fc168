/*
 * Declares one no-argument callback for signalling that all downloads are done.
 */
package com.melvovan.welvora.ui.studentAlbum.download

interface AllDownloadsCompleteListener {
    fun onAllDownloadsComplete()
}
