/*
 * Handles three buttons of MediaRecorderVideoActivity, chosen by action: 0 stops any recording and
 * closes, 1 resets the screen for another take, and any other value returns the recorded file.
 */
package com.melvovan.welvora.media.video.custom

import android.content.Intent
import android.view.View

import com.ms123.enginesdk.utils.ToastUtil2

import java.io.File

class RecordControlListener(private val activity: MediaRecorderVideoActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (this.action) {
            // close
            0 -> {
                if (MediaRecorderVideoManager.recording) {
                    MediaRecorderVideoManager.stopRecording()
                }
                activity.finish()
            }
            // record again
            1 -> {
                activity.timer?.cancel()
                // Matches the ten-minute cap set by setMaxDuration in MediaRecorderVideoManager.
                activity.totalTime.setText("10:00")
                activity.titleGroup.visibility = View.VISIBLE
                activity.previewGroup.visibility = View.GONE
                activity.timeGroup.visibility = View.VISIBLE
                // Playback of the previous take is paused, stopped and released, so this player
                // cannot be used afterward.
                if (activity.player?.isPlaying == true) {
                    activity.player?.playWhenReady = false
                }
                activity.player?.stop()
                activity.player?.release()
            }
            // confirm and return the recorded video
            else -> {
                // With no outputPath nothing happens and the activity stays open.
                MediaRecorderVideoManager.outputPath?.let { path ->
                    val file = File(path)
                    if (file.exists()) {
                        val intent = Intent().apply {
                            putExtra("VIDEO_PATH", path)
                        }
                        // The caller receives result code 2000 with the path under VIDEO_PATH; if
                        // the file is missing, a toast is shown and no result is set.
                        activity.setResult(2000, intent)
                    } else {
                        ToastUtil2.showToast("视频消失了")
                    }
                    activity.finish()
                }
            }
        }

    }
}
