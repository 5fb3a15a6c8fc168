/*
 * Callbacks from recording: the finished file's path, and the elapsed milliseconds while
 * recording.
 */
package com.melvovan.welvora.media.audio.voice

interface IVoiceAudioListener {
    fun onRecordFinished(filePath: String?)
    fun onRecordProgress(mills: Long)
}
