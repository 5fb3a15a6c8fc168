/*
 * Plays a bundled sound for the questionnaire screen. startVoice builds a MediaPlayer off the main
 * thread and stores it in mMediaPlayer, then prepares it asynchronously and starts playback once
 * preparation completes.
 */
package com.melvovan.welvora.common.utils

import android.media.MediaPlayer
import android.net.Uri
import androidx.lifecycle.LifecycleCoroutineScope
import com.melvovan.welvora.ui.questionnaire.QuestionnaireActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object MediaPlayerUtils {

    /**
     * Holds the most recent player. It is assigned only after a data source is set, so reading it
     * before the first successful startVoice throws.
     */
    lateinit var mMediaPlayer: MediaPlayer

    fun startVoice(
        mContext: QuestionnaireActivity,
        scope: LifecycleCoroutineScope
    ) {
        // isLocal is 1, so the assets branch below opens sourceUrl from the app's assets.
        val isLocal: Int? = 1
        val sourceUrl = "music/com_com_se_gold.mp3"
        val callback: MediaPlayerCallback? = null
        scope.launch(Dispatchers.IO) {

            runCatching {
                val mediaPlayer = MediaPlayer()
                // 为 0 时按 Uri 加载，否则从 assets 读取
                if (isLocal != 0) {
                    val assetFileDescriptor = mContext.assets.openFd(sourceUrl)
                    mediaPlayer.setDataSource(
                        assetFileDescriptor.fileDescriptor,
                        assetFileDescriptor.startOffset,
                        assetFileDescriptor.length
                    )
                } else {
                    mediaPlayer.setDataSource(mContext, Uri.parse(sourceUrl))
                }
                mMediaPlayer = mediaPlayer
            }.onFailure {
                it.message
            }.onSuccess {
                // onSuccess runs only when the player was built without an exception, so
                // mMediaPlayer has been assigned by this point.
                mMediaPlayer.prepareAsync()
                mMediaPlayer.setOnPreparedListener {
                    it.start()
                    callback?.onPrepared()
                }
                mMediaPlayer.setOnCompletionListener {
                    callback?.onCompletion()
                }
            }
        }
    }


}
