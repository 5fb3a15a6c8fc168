/*
 * Notifies a listener when audio playback has been prepared and when it finishes.
 */
package com.melvovan.welvora.common.utils

interface MediaPlayerCallback {
    fun onPrepared()
    fun onCompletion()
}
