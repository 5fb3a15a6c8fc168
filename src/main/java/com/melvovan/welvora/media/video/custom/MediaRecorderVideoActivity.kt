/*
 * Records video from camera "0" into a TextureView preview and, after stopping, plays the recorded
 * file back with ExoPlayer. Camera state lives in the MediaRecorderVideoManager singleton. The
 * surface-available callback checks permissions, picks the size closest to 16:9 and opens the
 * camera. toggleRecording later reads the stored device, recorder, texture view and size to start
 * a capture session. Each toggle switches the visible view groups and starts or cancels a
 * ten-minute on-screen countdown, and onDestroy closes and clears the shared camera objects and
 * releases the player.
 */
package com.melvovan.welvora.media.video.custom

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.annotation.RequiresPermission
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.melvovan.welvora.R
import com.melvovan.welvora.common.utils.setOnClickFirstListener
import com.ms123.enginesdk.utils.ToastUtil2

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference

import kotlin.math.abs

import kotlinx.coroutines.launch

@UnstableApi
class MediaRecorderVideoActivity : AppCompatActivity() {
    var playerView: PlayerView? = null
    var player: ExoPlayer? = null
    /**
     * Shared between toggles: it is cancelled on stop and before each new countdown, so only one
     * timer updates totalTime.
     */
    var timer: CountDownTimer? = null
    /**
     * Countdown length: 10 * 60 * 1000 = 600,000 ms, shown as 10 minutes.
     */
    private val duration: Long = 10 * 60 * 1000

    private lateinit var textureView: TextureView
    /**
     * Selects the branch in toggleRecording and is flipped at the end of a toggle.
     */
    private var recording = false
    private lateinit var btnRecord: Button
    lateinit var totalTime: TextView
    lateinit var titleGroup: Group
    lateinit var previewGroup: Group
    lateinit var timeGroup: Group


    companion object {
        /**
         * Equals PackageManager.PERMISSION_GRANTED (0), so it is compared against permission
         * checks and grant results.
         */
        const val zero = 0
    }

    /**
     * Only binds views and listeners here; opening the camera waits until the TextureView reports
     * its SurfaceTexture, since the preview needs that surface.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_media_recorder_video)
        // With edge-to-edge enabled, padding rl_main by the system bar insets keeps controls from
        // drawing under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rl_main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        playerView = findViewById(R.id.player_view)
        titleGroup = findViewById(R.id.title_group)
        previewGroup = findViewById(R.id.preview_group)
        timeGroup = findViewById(R.id.time_group)
        textureView = findViewById(R.id.texture_view)
        btnRecord = findViewById(R.id.btn_record)
        totalTime = findViewById(R.id.total_time)


        // Each control gets the same listener type with its own index (0, 1 or 2) to tell iv_back,
        // tv_cancel and tv_sure apart.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(RecordControlListener(this, 0))
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(RecordControlListener(this, 1))
        findViewById<TextView>(R.id.tv_sure).setOnClickListener(RecordControlListener(this, 2))



        btnRecord.setOnClickFirstListener(lifecycleScope, 1000L) {
            //开始停止录制
            toggleRecording()
        }


        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            @RequiresPermission(
                allOf = [android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO]
            )
            // WRITE_EXTERNAL_STORAGE is requested only below API 33 (TIRAMISU); from 33 on, only
            // camera and microphone are checked.
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                //1.获取权限
                val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) else arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
                // If any listed permission is missing, all of them are requested and the
                // camera is not opened on this surface callback.
                for (i in 0 until permissions.size) {
                    if (ContextCompat.checkSelfPermission(this@MediaRecorderVideoActivity, permissions[i])
                        != zero
                    ) {
                        // Request code 10 is the one onRequestPermissionsResult matches before
                        // retrying this callback.
                        ActivityCompat.requestPermissions(
                            this@MediaRecorderVideoActivity,
                            permissions,
                            10
                        )
                        return
                    }
                }

                //2.打开摄像头
                //TextureView显示预览数据
                val textureView: TextureView = textureView

                // Weak references let toggleRecording reach the activity and view through the
                // singleton without the singleton keeping a destroyed activity alive.
                MediaRecorderVideoManager.contextRef = WeakReference(this@MediaRecorderVideoActivity)
                MediaRecorderVideoManager.textureViewRef = WeakReference(textureView)
                //CameraManager是系统服务，专门用来管理摄像头
                val manager =
                    getSystemService(Context.CAMERA_SERVICE) as CameraManager


                try {
                    //2.1 给MediaRecorder配置宽高，宽高不能拍的太低和太大。拍摄的size和宽高比   更好的效果
                    val characteristics = manager.getCameraCharacteristics("0")
                    //所有输出宽高
                    //照片和录像输出是不一样的
                    val configs = characteristics
                        .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    //所有输出宽高
                    val sizes = configs!!.getOutputSizes(
                        MediaRecorder::class.java
                    )
                    //宽高比  16 ：9

                    //最适合的视频宽高
                    var videoSize: Size = sizes[0]
                    // These values pick the output size whose width/height ratio is nearest 16/9 ≈
                    // 1.778. Example: sizes [640x480, 1920x1080, 1280x720] give diffs 0.444, 0 and
                    // 0. 1920x1080 replaces 640x480, but 1280x720 does not replace it, because
                    // ties fail the strict less-than and the earlier size wins.
                    val w = 16.0
                    val h = 9.0
                    val radio = w / h

                    for (i in sizes.indices) {
                        val size = sizes[i]
                        val diff = abs(size.width.toDouble() / size.height - radio)

                        // 与当前最佳尺寸比较，更接近16:9则替换
                        if (diff < abs(videoSize.width.toDouble() / videoSize.height - radio)) {
                            videoSize = size
                        }
                    }

                    // Read back in toggleRecording to size the TextureView buffer to the recording
                    // size.
                    MediaRecorderVideoManager.videoSize = videoSize

                    //2.2 打开摄像头
                    //preview 预览 camera2推荐方式  texture SurfaceView自成一个View
                    if (ContextCompat.checkSelfPermission(this@MediaRecorderVideoActivity, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        ToastUtil2.showToast("没有像机权限")
                        return
                    }
                    //callback：监听打开摄像头是否成功
                    manager.openCamera("0", CameraStateCallback(), null)
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

            }

            // Returning true lets the TextureView release the SurfaceTexture itself once it is
            // destroyed.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }
        }


    }


    /**
     * Called from btnRecord. The recording flag decides whether this stops and shows a preview or
     * starts a new capture.
     */
    private fun toggleRecording() {
        if (recording) {
            // 停止录制
            MediaRecorderVideoManager.stopRecording()
            btnRecord.text = getString(R.string.record_start)
            timer?.cancel()
            // The manager holds the path of the file being written; without a path there is
            // nothing to preview.
            val finalPath = MediaRecorderVideoManager.outputPath
            if (finalPath.isNullOrEmpty()) return

            val file = File(finalPath)
            // The preview group replaces the countdown only when the recorded file is actually on
            // disk.
            if (file.exists()) {
                // 预览录制好的视频
                previewGroup.visibility = View.VISIBLE
                timeGroup.visibility = View.GONE

                val renderersFactory = DefaultRenderersFactory(this).apply {
                    // Decoder fallback lets ExoPlayer try another decoder when the preferred one
                    // fails to initialise.
                    setEnableDecoderFallback(true)
                }


                // A new player is built on every stop; the previous one is released first.
                player?.release()
                player  = ExoPlayer.Builder(this)
                    .setRenderersFactory(renderersFactory)
                    .build()
                playerView?.player = player
                // 设置视频资源
                val mediaItem: MediaItem = MediaItem.fromUri(Uri.fromFile(file))
                // prepare() below loads the file without starting playback, since playWhenReady is
                // left at its default of false.
                player?.setMediaItem(mediaItem)
                // 准备播放
                player?.prepare()



                playerView?.setFullscreenButtonClickListener { }
                // 监听播放状态变化
                player?.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                    }
                    override fun onPlayerError(error: PlaybackException) {
                        // 播放出错
                    }
                })


            }

            recording = !recording
        } else {
            //视频格式，视频宽高，视频保存地址MediaRecorder
            @SuppressLint("MissingPermission")
            fun openCamera() {
                // Returns silently if the activity, the texture view reference or view, or the
                // manager's cameraDevice is missing; nothing in this function opens the camera.
                MediaRecorderVideoManager.contextRef?.get() ?: return
                val textureRef = MediaRecorderVideoManager.textureViewRef ?: return
                val texture = textureRef.get() ?: return
                MediaRecorderVideoManager.cameraDevice ?: return

                try {
                    // Must run first, because the recorder surface is read from mediaRecorder just
                    // below.
                    MediaRecorderVideoManager.prepareRecorder()

                    // 设置TextureView默认缓冲区大小为你的视频尺寸
                    val surfaceTexture = texture.surfaceTexture
                    // Matching the preview buffer to videoSize keeps both capture targets at the
                    // chosen recording size.
                    surfaceTexture?.setDefaultBufferSize(
                        MediaRecorderVideoManager.videoSize.width,
                        MediaRecorderVideoManager.videoSize.height
                    )

                    // 创建预览Surface和录制Surface
                    val previewSurface = Surface(surfaceTexture)
                    val recordingSurface = MediaRecorderVideoManager.mediaRecorder!!.surface

                    // 创建录制专用的CaptureRequest
                    val requestBuilder = MediaRecorderVideoManager.cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
                        addTarget(previewSurface)
                        addTarget(recordingSurface)
                    }

                    // 创建会话
                    MediaRecorderVideoManager.cameraDevice!!.createCaptureSession(
                        listOf(previewSurface, recordingSurface),
                        RecordingSessionCallback(requestBuilder),
                        null
                    )

                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // createCaptureSession completes asynchronously, and the prepared request builder is
            // handed to RecordingSessionCallback.
            openCamera()

            btnRecord.text = getString(R.string.record_stop)
            titleGroup.visibility = View.GONE
            previewGroup.visibility = View.GONE
            timeGroup.visibility = View.VISIBLE
            timer?.cancel()
            // lifecycleScope runs on the main thread, so the CountDownTimer is created on the UI
            // looper and its callbacks can update totalTime.
            lifecycleScope.launch {
                timer = object : CountDownTimer(duration, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Example: 599,000 ms left gives 599 / 60 = 9 minutes and 599 % 60 = 59
                        // seconds, shown as 09:59.
                        val minutes = millisUntilFinished / 1000 / 60
                        val seconds = millisUntilFinished / 1000 % 60
                        totalTime.text = String.format("%02d:%02d", minutes, seconds)
                    }

                    override fun onFinish() {
                        // Sets 00:00 explicitly, because the last onTick fires while time still
                        // remains.
                        totalTime.text = "00:00"
                    }
                }
                timer?.start()
            }

            // The flag flips after the countdown is scheduled, so the next accepted click takes
            // the stop branch.
            recording = !recording
        }
    }


    /**
     * Retries camera setup after the permission dialog by invoking the same surface callback,
     * which rechecks every permission.
     */
    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val surface = textureView.surfaceTexture
        // isNotEmpty is needed because all{} is true on an empty array, which a cancelled request
        // returns. The surface must also already exist to be passed on.
        if (requestCode == 10 && grantResults.isNotEmpty() && grantResults.all { it == zero } && surface != null) {
            textureView.surfaceTextureListener?.onSurfaceTextureAvailable(surface, textureView.width, textureView.height)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the singleton fields after closing keeps a later instance of this screen from
        // reusing closed camera objects.
        MediaRecorderVideoManager.cameraDevice?.close()
        MediaRecorderVideoManager.cameraDevice = null
        MediaRecorderVideoManager.mediaRecorder?.release()
        MediaRecorderVideoManager.mediaRecorder = null

        MediaRecorderVideoManager.captureSession?.close()
        MediaRecorderVideoManager.captureSession = null

        // Playback is paused before release. onPause pauses in the same way but does not release,
        // so the player survives a trip to the background.
        if (player?.isPlaying == true) {
            player?.playWhenReady = false
        }
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        if (player?.isPlaying == true) {
            player?.playWhenReady = false
        }
    }
}
