/*
 * Shows a reply form that plays back the recorded audio held in the activity-scoped
 * BabyCirclesDetailVM and lets the user edit the reply text. initWidgets wires the four buttons to
 * ReplyClickListener with indexes 0 to 3 and copies every text edit into the view model. It also
 * prepares an ExoPlayer for audioUrl. Player state starts and stops a main-thread Handler loop
 * that refreshes the position label and time bar once a second, and dragging the bar seeks the
 * player. onDestroyView releases the player and installs a fresh lazy one, so a recreated view
 * gets a new player.
 */
package com.melvovan.welvora.ui.dynamic.generalTask.fragment

import com.melvovan.welvora.R
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.TimeBar
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.databinding.FragmentTaskGeneralReplyCommentLayoutBinding
import com.melvovan.welvora.ui.dynamic.BabyCirclesDetailVM
import java.util.Formatter
import java.util.Locale

class ReplyCommentFragment : BaseFragment() {
    lateinit var mBinding: FragmentTaskGeneralReplyCommentLayoutBinding
    var callback: Callback? = null

    /**
     * Kept as a var Lazy so onDestroyView can swap the released player for an unbuilt one; the
     * player is built only on first read of exoPlayer, which needs an attached context.
     */
    private var _exoPlayer = lazy { ExoPlayer.Builder(requireContext()).build() }

    val exoPlayer: ExoPlayer
        get() = _exoPlayer.value

    private val viewModelLazy by activityViewModels<BabyCirclesDetailVM>()

    /**
     * One builder and formatter are shared by every time-label update; Util.getStringForTime
     * clears the builder before each format.
     */
    private val formatBuilder = StringBuilder()
    private val formatter = Formatter(formatBuilder, Locale.getDefault())
    private val handler = Handler(Looper.getMainLooper())
    private val updateIntervalMs = 1000L
    /**
     * Each run refreshes the progress and reposts itself, so once posted it repeats every 1000 ms
     * until removeCallbacks removes it.
     */
    private val updateProgressAction = object : Runnable {
        override fun run() {
            updateProgress()
            handler.postDelayed(this, updateIntervalMs)
        }
    }

    /**
     * Start and move only update the label while dragging; the player seeks only when the drag
     * ends without being cancelled.
     */
    private val thumListener = object : TimeBar.OnScrubListener {
        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            if (!canceled) {
                // 5: seeking within the current media item
                if (exoPlayer.isCommandAvailable(5)) {
                    exoPlayer.seekTo(position)
                }
                // Refreshing right after the seek moves the bar and label at once instead of
                // waiting up to a second for the next tick.
                updateProgress()
            }
        }

        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            mBinding.positionTxt.text = Util.getStringForTime(formatBuilder, formatter, position)
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            mBinding.positionTxt.text = Util.getStringForTime(formatBuilder, formatter, position)
        }
    }

    override fun initEvent() = with(viewModelLazy) {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume with
        // a new view.
        replyCommentTextDescAction.observe(viewLifecycleOwner) { text ->
            mBinding.contentEditTxt.setText(text ?: "")
        }
    }

    override fun initWidgets(parent: Bundle?) = with(mBinding) {
        photoUrlTxt.text = viewModelLazy.photoUrl
        timeBar.addListener(thumListener)

        confirmTxt.setOnClickListener(ReplyClickListener(this@ReplyCommentFragment, 1))
        discardTxt.setOnClickListener(ReplyClickListener(this@ReplyCommentFragment, 2))
        cancelImg.setOnClickListener(ReplyClickListener(this@ReplyCommentFragment, 0))
        playImg.setOnClickListener(ReplyClickListener(this@ReplyCommentFragment, 3))

        contentEditTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string, so content is never null after an
                // edit.
                viewModelLazy.content = s?.toString() ?: ""
            }
        })

        //播放录音
        val mediaItem = MediaItem.fromUri(Uri.parse(viewModelLazy.audioUrl))
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()

        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {

            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // READY and ENDED post the refresh loop, and any other state removes it, so the
                // bar stops updating while buffering or idle.
                when (playbackState) {
                    //持续显示
                    Player.STATE_READY, Player.STATE_ENDED -> handler.post(updateProgressAction)
                    else -> handler.removeCallbacks(updateProgressAction)
                }
                when (playbackState) {
                    Player.STATE_READY -> {
                        val duration = exoPlayer.duration
                        // The bar's length is set from the player's duration each time it becomes
                        // ready.
                        timeBar.setDuration(duration)
                    }

                    Player.STATE_ENDED -> {
                        // At the end the player rewinds to position 0 of the first item and
                        // pauses, so playback can start again from the beginning.
                        exoPlayer.seekTo(0, 0L)
                        exoPlayer.pause()
                    }
                }
            }

            override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // The button icon follows the player's actual playing state, not the last tap.
                if (isPlaying) playImg.setImageResource(R.mipmap.ic_puase_btn) else playImg.setImageResource(
                    R.mipmap.ic_play_btn)
            }
        })
    }

    /**
     * Reads position and buffered position from the player and pushes both to the time bar, with
     * the position also shown as text.
     */
    private fun updateProgress() {
        val position = exoPlayer.currentPosition
        val bufferedPosition = exoPlayer.bufferedPosition

        mBinding.positionTxt.text = Util.getStringForTime(formatBuilder, formatter, position)
        mBinding.timeBar.setPosition(position)
        mBinding.timeBar.setBufferedPosition(bufferedPosition)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewBinding =
        FragmentTaskGeneralReplyCommentLayoutBinding.inflate(inflater, parent, false).apply {
            mBinding = this
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops playback and releases all resources held by the player.
        if (exoPlayer.isPlaying) {
            exoPlayer.pause()
        }
        // The player is paused, stopped and then released, and no player call may follow release.
        exoPlayer.stop()
        exoPlayer.release()
        // The replacement lazy builds a new player only if exoPlayer is read again.
        _exoPlayer = lazy { ExoPlayer.Builder(requireContext()).build() }
        mBinding.timeBar.removeListener(thumListener)
    }

    interface Callback {
        fun onConfirm()
        fun onDiscard()
        fun onCancel()
    }
}
