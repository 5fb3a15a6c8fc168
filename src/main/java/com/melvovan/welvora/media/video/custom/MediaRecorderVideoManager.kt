/*
 * Keeps shared state for a camera2 video recorder. CameraStateCallback stores the opened device
 * here and calls startPreview. prepareRecorder builds a MediaRecorder that writes a new file, and
 * RecordingSessionCallback starts it and sets recording. stopRecording stops and resets the
 * recorder, then restarts the preview. contextRef, textureViewRef and videoSize must be set before
 * any of these run.
 */
package com.melvovan.welvora.media.video.custom

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Build
import android.util.Size
import android.view.Surface
import android.view.TextureView

import app.util.CommonHelper

import java.io.File
import java.lang.ref.WeakReference

@SuppressLint("MissingPermission", "SimpleDateFormat")
object MediaRecorderVideoManager {
    var contextRef: WeakReference<Context>? = null
    /**
     * Must be assigned before startPreview runs, because that method sizes the preview buffer from
     * it; reading it earlier throws.
     */
    lateinit var videoSize: Size
    var textureViewRef: WeakReference<TextureView>? = null
    var cameraDevice: CameraDevice? = null
    var mediaRecorder: MediaRecorder? = null
    var captureSession: CameraCaptureSession? = null
    var outputPath: String? = null
    /**
     * Set after the recorder starts and cleared in stopRecording; stop() is called only while it
     * is true.
     */
    var recording = false

    fun prepareRecorder() {
        // If the context has been collected, nothing is built and mediaRecorder keeps its old
        // value.
        contextRef?.get()?.let {
            // API 31 added the Context constructor; older releases use the no-argument one.
            mediaRecorder = (if (Build.VERSION.SDK_INT >= 31) MediaRecorder(it) else MediaRecorder()).apply {
                // Sources must be set before the output format, and encoders and sizes after it,
                // or MediaRecorder throws IllegalStateException.
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setVideoSource(MediaRecorder.VideoSource.SURFACE)
                val profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH)
                setOutputFormat(profile.fileFormat)
                setVideoFrameRate(profile.videoFrameRate)
                setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight)
                setVideoEncodingBitRate(profile.videoBitRate)
                setVideoEncoder(profile.videoCodec)
                setAudioEncoder(profile.audioCodec)

                val folderStr = "${it.externalCacheDir}/Video"
                val folder: File = File(folderStr)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                // Each call names a new file after the current time in milliseconds, such as
                // <cache>/Video/<millis>.mp4.
                outputPath = CommonHelper.concat(folderStr, "/${System.currentTimeMillis()}" + ".mp4")
                setOutputFile(outputPath)
                setOrientationHint(90)
                // 1000 * 60 * 10 = 600000 ms, which is a ten-minute cap reported to the info
                // listener set next.
                setMaxDuration(1000 * 60 * 10)
                setOnInfoListener(RecorderInfoListener())
                try {
                    prepare()
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }

    fun startPreview() {
        contextRef?.get()?.let { ctx ->
            textureViewRef?.get()?.let { textureView ->
                val previewSurfaceTextrue = textureView.surfaceTexture?.apply {
                    setDefaultBufferSize(videoSize.width, videoSize.height)
                }
                val previewSurface = Surface(previewSurfaceTextrue)

                val captureRequestBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)?.apply {
                    addTarget(previewSurface)
                }
                cameraDevice?.createCaptureSession(listOf(previewSurface), object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        captureSession = session
                        try {
                            // The repeating request keeps frames flowing to the TextureView until
                            // stopRecording calls stopRepeating.
                            session.setRepeatingRequest(captureRequestBuilder?.build()!!, null, null)
                        } catch (e: CameraAccessException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {}
                }, null)
            }
        }
    }

    fun stopRecording() {
        try {
            captureSession?.stopRepeating()
            captureSession?.abortCaptures()

            mediaRecorder?.run {
                if (recording) {
                    try {
                        stop()
                    } catch (e: RuntimeException) {
                        // No frame was written, so the file holds no video.
                        outputPath?.let { File(it).delete() }
                    }
                }
                // reset returns the recorder to idle, so prepareRecorder must run again before the
                // next recording.
                reset()
                recording = false
            }
            // Opens a new preview session, and creating it closes the session used for recording.
            startPreview()
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }
}
