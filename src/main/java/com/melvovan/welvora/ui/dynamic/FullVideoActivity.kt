/*
 * Plays one video full screen with a Media3 ExoPlayer, taking a local file path, a URL and a start
 * position from the Intent extras. onInit attaches the player to the view, loads the source, seeks
 * to the start position and begins playback. A listener then updates the controller's status icon
 * and rewinds when playback ends. The player is paused in onPause and released in onDestroy. start
 * launches the screen with all three extras, while other callers may build the Intent themselves
 * with the same keys.
 */
package com.melvovan.welvora.ui.dynamic

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityFullVideoBinding
import java.io.File

class FullVideoActivity : BaseActivity() {
    /**
     * The binding is created on first use. inflateBinding hands it to BaseActivity, and onInit and
     * onStatusBarHeightChanged reuse the same instance.
     */
    private val mBinding by lazy {
        ActivityFullVideoBinding.inflate(
            layoutInflater
        )
    }
    private val mExoPlayer by lazy {
        // Decoder fallback lets the player try another decoder when the preferred one fails to
        // initialise.
        ExoPlayer.Builder(this).setRenderersFactory(DefaultRenderersFactory(this).apply { setEnableDecoderFallback(true) }).build()
    }

    override fun inflateBinding(): ViewBinding = mBinding

    override fun onInit(savedInstanceState: Bundle?) {
        val videoUrl = intent.getStringExtra("VIDEO_URL_KEY")
        val positiON = intent.getLongExtra("VIDEO_POSITION_KEY", 0L)
        val videoFile = intent.getStringExtra("VIDEO_FILE_KEY")
        val playerView = mBinding.mPlayerView
        // With neither a URL nor a file, the player is never attached and nothing plays.
        if (videoUrl.isNullOrEmpty().not() || videoFile.isNullOrEmpty().not()) {
            playerView.player = mExoPlayer
            // Create and set MediaItem
            val uri = if (!videoFile.isNullOrEmpty()) Uri.fromFile(File(videoFile)) else Uri.parse(videoUrl)
            val mediaItem = MediaItem.fromUri(uri)
            mExoPlayer.setMediaItem(mediaItem)
            // Prepare the player
            mExoPlayer.prepare()
            // Set the playback position
            mExoPlayer.seekTo(positiON)
            // The start position from VIDEO_POSITION_KEY is in milliseconds and defaults to 0L.
            // Play is requested only after the item is set, prepared and positioned.
            mExoPlayer.play()
            playerView.setFullscreenButtonClickListener { onFullScreen() }

            // Listen for player state changes
            mExoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(@Player.State state: Int) {
                    when (state) {
                        Player.STATE_READY -> {
                            // 视频加载完成，可以开始播放
                            val controlView =
                                playerView.controller
                            // The ready icon is set only when the player view has a controller.
                            controlView?.statusIcon?.setImageDrawable(controlView.readyIcon)
                        }
                        Player.STATE_ENDED -> {
                            // 播放结束
                            mExoPlayer.seekTo(0, 0L)
                            // When playback ends, the player rewinds to the start of the first
                            // item and pauses, so the next play begins from the start instead of
                            // staying in the ended state.
                            mExoPlayer.pause()
                        }
                    }
                }

                override fun onIsPlayingChanged(playWhenReady: Boolean) {
                    // The parameter carries the is-playing flag. The view is notified only when
                    // playback starts, not when it stops.
                    if (playWhenReady) {
                        playerView.onPlayStarted()
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                }
            })
        }
    }

    private fun onFullScreen() {
    }


    companion object {
        fun start(mContext: Context, positiON: Long, url: String?, videoFile: String?) {
            val intent = Intent(mContext, FullVideoActivity::class.java)
            intent.putExtra("VIDEO_URL_KEY", url)
            intent.putExtra("VIDEO_POSITION_KEY", positiON)
            intent.putExtra("VIDEO_FILE_KEY", videoFile)
            mContext.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // super runs first, then the player's resources are freed; the player must not be used
        // after this point.
        mExoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here stops playback when the screen leaves the foreground, and playback is not
        // resumed automatically.
        mExoPlayer.pause()
    }

    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        // The statusBarHeight value is used directly as the status view's height in pixels.
        val sizeViewHeight = statusBarHeight
        val statusBar = mBinding.statusView
        // Reassigning layoutParams makes the view lay itself out again with the new height.
        val layoutParams = statusBar.layoutParams
        layoutParams.height = sizeViewHeight
        statusBar.layoutParams = layoutParams
    }

    override fun isLightNavigationBar(): Boolean = true
}
