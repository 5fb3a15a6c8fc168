/*
 * Exercises the media features on Robolectric: camera video through MediaRecorderVideoActivity,
 * remote audio playback with voice recording, and the photo and video pickers in TakeCameraDialog
 * and TakeVideoDialog. camera() gives the device a back camera with two video sizes and a
 * high-quality profile. The CameraDevice shadow supplies a handler for capture sessions, and wav()
 * builds a silent clip for the test backend to serve. Each test settles the looper after acting,
 * so callbacks and backend requests finish before the asserts.
 */
package com.melvovan.welvora.media

import android.Manifest
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraManager
import android.hardware.camera2.impl.CameraDeviceImpl
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.net.Uri
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.provider.MediaStore
import androidx.fragment.app.DialogFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.melvovan.welvora.common.dialog.TakeCameraDialog
import com.melvovan.welvora.common.dialog.TakeVideoDialog
import com.melvovan.welvora.ui.testTool.Test0Activity
import android.view.TextureView
import android.widget.TextView
import backend.Backend
import backend.Upload
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.media.audio.audio.AudioDefaultCallback
import com.melvovan.welvora.media.audio.audio.AudioPlayerUtil
import com.melvovan.welvora.media.audio.voice.IVoiceAudioListener
import com.melvovan.welvora.media.audio.voice.MediaRecorderManager
import com.melvovan.welvora.media.video.custom.MediaRecorderVideoActivity
import com.melvovan.welvora.media.video.custom.MediaRecorderVideoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraDeviceImpl
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaRecorder
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MediaTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        Backend.start()
    }

    /** The device's back camera "0": 4:3 and 16:9 video sizes, and its high-quality profile. */
    private fun camera() {
        // the user allows what the screen asks; the device grants it only as far as the manifest declares it
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        // Grants only those of CAMERA, RECORD_AUDIO and WRITE_EXTERNAL_STORAGE that the manifest
        // requests, so a dropped declaration shows up as a denial.
        shadowOf(app).grantPermissions(*arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).filter { it in declared }.toTypedArray())
        // Two output sizes: 640x480 at 4:3 and 1920x1080 at 16:9.
        val sizes = arrayOf(StreamConfiguration(0x22, 640, 480, false), StreamConfiguration(0x22, 1920, 1080, false))
        val chars = ShadowCameraCharacteristics.newCameraCharacteristics()
        // Only the size list is filled; the other configuration lists are empty or null.
        shadowOf(chars).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMap(sizes, arrayOf(), arrayOf(),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, false))
        // The camera is registered for camera2 under id "0" and, in the next line, for the older
        // Camera API at index 0, so either lookup finds it.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", chars)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH,
            ShadowCamcorderProfile.createProfile(600, CamcorderProfile.QUALITY_HIGH, 2, 2, 8000000, 30, 1920, 1080, 3, 128000, 48000, 2))
    }

    /** A device calls a session's callback on the caller's looper when no handler is given; Robolectric's camera needs one. */
    @Implements(CameraDeviceImpl::class, isInAndroidSdk = false)
    class CameraDevice : ShadowCameraDeviceImpl() {
        /**
         * When no handler is passed, a Handler on the calling thread's looper is supplied, so that
         * thread must have a looper. Robolectric's shadow then does the rest.
         */
        @Implementation
        override fun createCaptureSession(outputs: List<Surface>, callback: CameraCaptureSession.StateCallback, handler: Handler?) =
            super.createCaptureSession(outputs, callback, handler ?: Handler(Looper.myLooper()!!))
    }

    @Test
    @Config(shadows = [CameraDevice::class])
    fun videoIsRecordedAndItsPathHandedBack() {
        camera()
        // start runs the full activity setup and settles before returning.
        val activity = AppRun.start<MediaRecorderVideoActivity>(Intent(app, MediaRecorderVideoActivity::class.java))
        val texture = activity.findViewById<TextureView>(R.id.texture_view)
        texture.setSurfaceTexture(SurfaceTexture(0))
        // The texture view gets a SurfaceTexture, and its listener is called directly with a
        // 1080x1920 size, as a shown surface would call it.
        texture.surfaceTextureListener!!.onSurfaceTextureAvailable(texture.surfaceTexture!!, 1080, 1920)
        AppRun.settle(1)
        // Of the two sizes offered, the manager chose the 16:9 one.
        assertEquals(Size(1920, 1080), MediaRecorderVideoManager.videoSize)
        val record = activity.findViewById<TextView>(R.id.btn_record)
        // The first click starts recording; after three settled seconds, the manager reports
        // recording and the time label reads 09:57.
        record.performClick()
        AppRun.settle(3)
        assertTrue(MediaRecorderVideoManager.recording)
        assertEquals("09:57", activity.totalTime.text)
        File(MediaRecorderVideoManager.outputPath!!).writeBytes(ByteArray(64)) // what the camera wrote
        // The second click stops recording, after the output file has been given content.
        record.performClick()
        AppRun.settle(1)
        activity.findViewById<TextView>(R.id.tv_sure).performClick()
        // Only the parent folder of VIDEO_PATH is compared, so any file name inside
        // externalCacheDir/Video passes.
        assertEquals(2000, shadowOf(activity).resultCode)
        assertEquals(File(app.externalCacheDir, "Video"), File(shadowOf(activity).resultIntent.getStringExtra("VIDEO_PATH")!!).parentFile)
    }

    /** [seconds] of silence as 8 kHz 16-bit mono WAV. */
    private fun wav(seconds: Int): ByteArray = ByteBuffer.allocate(44 + 16000 * seconds).order(ByteOrder.LITTLE_ENDIAN)
        .put("RIFF".toByteArray()).putInt(36 + 16000 * seconds).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
        .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(16000 * seconds).array()

    @Test
    fun remoteClipPlaysAndPausesAndVoiceIsRecorded() {
        // wav(60) is 44 header bytes plus 60 × 16000 data bytes, 960044 in all. The store keeps it
        // and returns the URL the backend serves it from.
        val url = Backend.store.keep(Upload("clip.wav", "audio/wav", wav(60)))
        val events = mutableListOf<String>()
        // The callback only records which of play and pause arrived, in order.
        val callback = object : AudioDefaultCallback() { override fun onPlay() { events += "play" }; override fun onPause() { events += "pause" } }
        AudioPlayerUtil.initAudio(app, url, callback)
        // Polls up to 100 times, each with 50 ms of looper time and 20 ms of sleep, so at most 5 s
        // on the looper. It stops advancing once the first event arrives, because the player loads
        // the remote clip off the main thread.
        for (step in 1..100) if (events.isEmpty()) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        assertEquals(listOf("play"), events)
        // A second initAudio with the same URL while playing pauses the clip and does not restart
        // it.
        AudioPlayerUtil.initAudio(app, url, callback)
        AppRun.settle(1)
        assertEquals(listOf("play", "pause"), events)
        // The pause leaves the player in place with playWhenReady off.
        assertFalse(AudioPlayerUtil.player!!.playWhenReady)

        val recorded = mutableListOf<String?>()
        // The listener collects every path handed to onRecordFinished, so the test can require
        // exactly one.
        val voice = MediaRecorderManager().apply { listener = object : IVoiceAudioListener {
            override fun onRecordFinished(filePath: String?) { recorded += filePath }
            override fun onRecordProgress(mills: Long) {}
        } }
        voice.start(app)
        // recorder is private and is read by reflection; renaming that field breaks this line.
        val recorder = MediaRecorderManager::class.java.getDeclaredField("recorder").apply { isAccessible = true }.get(voice) as MediaRecorder
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).state)
        voice.stop()
        // stop hands back exactly one path, inside the record folder of externalCacheDir.
        assertEquals(File(app.externalCacheDir, "record"), File(recorded.single()!!).parentFile)
    }

    @Test
    fun photosAreTakenOrPickedAndAVideoPicked() {
        // The camera and media-read permissions are granted up front, so no permission prompt
        // stands between a click and the intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // Registers an activity for ACTION_IMAGE_CAPTURE, so the capture intent resolves to a
        // camera app.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        // A plain host activity whose fragment manager shows the dialogs.
        val host = AppRun.start<Test0Activity>(Intent(app, Test0Activity::class.java))
        // The files pick writes under these names in cacheDir, built here for the final
        // comparison.
        val files = (1..3).map { File(app.cacheDir, "$it.jpg") }
        val got = mutableListOf<Any>()
        // The camera click reaches openCamera through onCancel, and the photo click reaches
        // openPhoto through onDismiss. Each result adds the uri and then the list to got.
        val photos = TakeCameraDialog(9).apply { onCancel = { openCamera() }; onDismiss = { openPhoto() }; onMediaSelected = { uri, list -> got.add(uri); got.add(list) } }
        // Settling lets the dialog attach, so its binding exists before its buttons are clicked.
        photos.show(host.supportFragmentManager, null)
        AppRun.settle(1)
        AppRun.pick({
            photos.mBinding.camera.performClick()
            AppRun.settle(1)
            // Checked inside open, because nextStartedActivity removes the intent it returns.
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(host).nextStartedActivity.action)
        }, "1.jpg")
        // The same dialog is shown again for the second pick, since the first pick closed it.
        photos.show(host.supportFragmentManager, null)
        AppRun.settle(1)
        AppRun.pick({
            photos.mBinding.photo.performClick()
            // The gallery opens as PictureSelector's own supporter activity.
            assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        }, "2.jpg")
        // This dialog passes a single picked item to onVideoPicked, so got receives the file
        // rather than a uri and a list.
        val video = TakeVideoDialog().apply { onDismiss = { openVideoPhoto() }; onVideoPicked = { got.add(it) } }
        video.show(host.supportFragmentManager, null)
        AppRun.settle(1)
        AppRun.pick({
            video.mBinding.video.performClick()
            assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        }, "3.jpg")
        // Expected order: camera uri and list, gallery uri and list, then the video file; each uri
        // is parsed from the plain path.
        assertEquals(listOf(Uri.parse(files[0].path), listOf(files[0]), Uri.parse(files[1].path), listOf(files[1]), files[2]), got)
        // Every dialog closed itself once its pick was handed back.
        assertTrue(host.supportFragmentManager.fragments.none { it is DialogFragment })
    }
}
