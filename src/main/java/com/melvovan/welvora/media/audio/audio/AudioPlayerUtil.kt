/*
 * Plays one audio URL at a time through a single ExoPlayer kept in a singleton. Calling initAudio
 * with the current URL acts as a toggle, while a new URL releases the old player and builds,
 * prepares and starts a fresh one. Each call replaces the Player.Listener with one that forwards
 * events to the given callback and updates playbackState, which the next call reads. release drops
 * the player and clears the URL, so the next initAudio builds anew.
 */
package com.melvovan.welvora.media.audio.audio

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer

object AudioPlayerUtil {
    var player: ExoPlayer? = null

    // -1: none, 1: playing, 2: paused, 3: completed
    private var playbackState = -1
    private var currentUrl = ""
    private var listener: Player.Listener? = null

    fun initAudio(context: Context, url: String?, callback: AudioDefaultCallback) {
        if (url.isNullOrEmpty()) {
            return
        }
        // For the same URL, state 1 pauses and states 2 or 3 rewind to 0 and resume. State -1
        // (buffering or not started) does nothing here.
        if (currentUrl == url) {
            val tmpState = playbackState
            if (tmpState == 1) {
                pause()
            } else if (tmpState == 2 || tmpState == 3) {
                player?.seekTo(0)
                player?.playWhenReady = true
            }
        } else {
            // Resetting the state first means a same-URL call before any event arrives is ignored.
            playbackState = -1
            currentUrl = url
            if (player != null) {
                pause()
                player?.stop()
                player?.release()
            }
            player = ExoPlayer.Builder(context).build()
            val mediaItem = MediaItem.fromUri(Uri.parse(url))
            player?.setMediaItem(mediaItem)
            player?.prepare()
            player?.playWhenReady = true
        }

        // The previous listener is removed before the new one is added, so only the latest
        // callback receives events from this player.
        listener?.let { player?.removeListener(it) }
        listener = object : Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    callback.onPlay()
                    // Play and pause set states 1 and 2, which the toggle in initAudio reads on
                    // the next call.
                    playbackState = 1
                } else {
                    callback.onPause()
                    playbackState = 2
                }
            }

            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_BUFFERING -> {
                        // Buffering resets the state to -1, so a same-URL call made while loading
                        // neither pauses nor restarts.
                        playbackState = -1
                    }
                    Player.STATE_READY -> {}
                    Player.STATE_ENDED -> {
                        callback.onCompletion()
                        playbackState = 3
                    }
                }


            }

            override fun onPlayerError(error: PlaybackException) {
                error.message
                // Clearing the URL makes the next call with this URL build a new player instead of
                // toggling the failed one.
                currentUrl = ""
                callback.onPause()
            }
        }
        player?.addListener(listener!!)

    }

    fun release() {
        if (player != null) {
            pause()
            player?.stop()
            player?.release()
            player = null
            currentUrl = ""
        }
    }

    fun pause() {
        // Pauses only while actually playing, leaving playWhenReady untouched otherwise.
        if (player != null && player!!.isPlaying) {
            player?.playWhenReady = false
        }
    }

    interface AudioCallback {
        fun onPlay()
        fun onPause()
        fun onCompletion()
    }

}
