/*
 * Records microphone audio to AAC files in a record folder under the app's external cache
 * directory, one file per start, named by the current time in milliseconds. start configures and
 * starts a MediaRecorder, then begins a main-thread loop that reports elapsed time every 100 ms.
 * stop ends the recording, reports or deletes the file, and returns the duration. release drops
 * the recorder without any callback.
 */
package com.melvovan.welvora.media.audio.voice

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.melvovan.welvora.App
import java.io.File
import kotlin.math.log10

class MediaRecorderManager {
    private var startTime: Long = 0
    private var stopTime: Long = 0

    //存储的文件夹
    private val recordDir: String =
        App.instance.externalCacheDir.toString() + "/record"
    /**
     * Holds the path of the file being recorded; stop resets it to an empty string.
     */
    var lastFilePath: String? = null
    var listener: IVoiceAudioListener? = null
    private var recorder: MediaRecorder? = null
    private val handler = Handler(Looper.getMainLooper())

    // 每 100ms 采样一次音量
    private val amplitudePoller: Runnable = Runnable { sampleAmplitude() }

    /**
     * Creates the folder up front so setOutputFile in start has a place to write.
     */
    init {
        val file = File(recordDir)
        if (!file.exists()) { //如果不存在  mkdirs()创建此文件夹
            file.mkdirs()
        }
    }

    //开始录制
    fun start(context: Context?) {
        if (recorder == null) {
            // From API 31 the constructor takes a Context, so context must be non-null on those
            // versions.
            recorder = if (Build.VERSION.SDK_INT >= 31) {
                MediaRecorder(context!!)
            } else {
                MediaRecorder()
            }
        }
        if (null != recorder) {
            try {
                //设置音频采集方式
                //麦克风
                recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
                //音频输出格式
                recorder!!.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
                //音频编码方式
                recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                //录音文件保存的路径
                lastFilePath =
                    recordDir + "/" + TimeUtils.getNowMills() + ".aac"
                recorder!!.setOutputFile(lastFilePath)
                //设置录音的最大持续时间
                recorder!!.setMaxDuration(600000)

                //准备、开始
                recorder!!.prepare()
                recorder!!.start()
                startTime = System.currentTimeMillis()
                // The first sample runs immediately and schedules the next one 100 ms later.
                sampleAmplitude()
            } catch (e: IllegalStateException) {
                // Failures during configuration, prepare or start are dropped, leaving the
                // recorder non-null and no polling started.
                e.message
            } catch (e: Exception) {
                e.message
            }
        }
    }

    //停止录制
    fun stop(): Long {
        if (null == recorder) {
            return 0
        }
        stopTime = System.currentTimeMillis()
        try {
            recorder?.stop()
            recorder?.reset()
            recorder?.release()
            // The listener gets the path before lastFilePath is cleared below.
            listener?.onRecordFinished(lastFilePath)
            recorder = null
            lastFilePath = ""
        } catch (e: RuntimeException) {
            recorder?.reset()
            recorder?.release()
            recorder = null
            if (lastFilePath != null && !TextUtils.isEmpty(lastFilePath)) {
                val file =
                    File(lastFilePath!!)
                if (file.exists()) {
                    file.delete()
                }
                lastFilePath = ""
            }
        }
        handler.removeCallbacks(amplitudePoller)
        // Example: started at 1000 and stopped at 4500 returns 3500 ms.
        return stopTime - startTime
    }

    /**
     * Drops the recorder without handing a file to the listener.
     */
    fun release() {
        recorder?.reset()
        recorder?.release()
        recorder = null
        handler.removeCallbacks(amplitudePoller)
    }

    fun sampleAmplitude() {
        // The local copy keeps the null check valid for the rest of this call.
        val recorder = recorder
        if (recorder != null) {
            // Because BASE is 1, this is the raw maximum amplitude since the last read. A reading
            // of 0 or 1 skips the report for this tick, but polling continues.
            val amplitude = recorder.maxAmplitude.toDouble() / BASE
            if (amplitude > 1) {
                val db = 20 * log10(amplitude)
                listener?.onRecordProgress(System.currentTimeMillis() - startTime)
            }
            // The loop reschedules itself while a recorder exists; stop and release remove the
            // pending run.
            handler.postDelayed(amplitudePoller, 100)
        }
    }


    companion object {
        private const val BASE = 1
    }
}
