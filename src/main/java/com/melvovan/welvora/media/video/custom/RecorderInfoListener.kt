/*
 * Only the max-duration info code acts, ending the recording through MediaRecorderVideoManager;
 * other codes, the extra value and the recorder passed in are ignored.
 */
package com.melvovan.welvora.media.video.custom

import android.media.MediaRecorder

/**
 * Stops the take when the recorder reaches its maximum duration.
 */
class RecorderInfoListener : MediaRecorder.OnInfoListener {
    override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            MediaRecorderVideoManager.stopRecording()
        }
    }
}
