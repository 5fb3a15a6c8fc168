/*
 * Starts recording once a capture session is configured. It stores the session, begins the
 * repeating request built from builder, then starts MediaRecorderVideoManager's recorder and sets
 * recording.
 */
package com.melvovan.welvora.media.video.custom

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest

class RecordingSessionCallback(private val builder: CaptureRequest.Builder) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
        MediaRecorderVideoManager.captureSession = session
        try {
            session.setRepeatingRequest(builder.build(), null, null)
            MediaRecorderVideoManager.mediaRecorder?.start()
            // Set only after start returns, so stopRecording calls stop() only on a recorder that
            // has started.
            MediaRecorderVideoManager.recording = true
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
    }
}
