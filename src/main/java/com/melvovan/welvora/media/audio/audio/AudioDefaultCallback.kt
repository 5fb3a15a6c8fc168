/*
 * AudioCallback whose three methods do nothing, so subclasses override only those they need.
 */
package com.melvovan.welvora.media.audio.audio

open class AudioDefaultCallback : AudioPlayerUtil.AudioCallback {
    override fun onPlay() {}
    override fun onPause() {}
    override fun onCompletion() {}
}
