/*
 * Shows a style-8 questionnaire row whose answer is a video, with the same title and description
 * handling as the photo style. When the questionnaire is complete, the saved answer URL is played,
 * or the upload area is shown if there is no answer. Otherwise, a locally chosen videoFile is
 * played and its path is recorded as data.answerModel. The ExoPlayer is built lazily, one per item
 * instance, and shared by every row this item binds; initVideo points it at each new source. The
 * canVote check runs last and overrides any visibility set earlier.
 */
package com.melvovan.welvora.ui.questionnaire.style

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.QuestionnaireAnswerModel
import com.melvovan.welvora.common.model.entity.QuestionnaireStyleEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.TextViewUtil
import com.melvovan.welvora.databinding.ItemQuestionnaireStyle8Binding
import com.melvovan.welvora.media.video.custom.MyPlayerView
import com.melvovan.welvora.ui.dynamic.FullVideoActivity
import com.melvovan.welvora.ui.questionnaire.QuestionnaireActivity
import app.clicks.BannerQuestionnaireClickListener
import app.option.listeners.DispatchClickListener
import java.io.File

class QuestionnaireStyle8(
    mContext: QuestionnaireActivity,
    callback: QuestionnaireActivity
) : MagicItem<QuestionnaireStyleEntity> {

    private val context: Context
    val callback: IQuestionnaireCallback

    /**
     * Built on first use in initVideo. Decoder fallback lets playback try another decoder when the
     * first one fails to start.
     */
    val player by lazy {
        ExoPlayer.Builder(context).setRenderersFactory(DefaultRenderersFactory(context).apply {
            setEnableDecoderFallback(true)
        }).build()
    }

    init {
        context = mContext
        this.callback = callback
    }

    override fun matches(entity: QuestionnaireStyleEntity): Boolean {
        return entity.style == QuestionnaireStyleEntity.STYLE_8
    }

    override fun getLayoutId(): Int {
        return R.layout.item_questionnaire_style8
    }

    /**
     * Left empty: all view state comes from the entity in bindViewHolder.
     */
    override fun initHolder(holder: MagicViewHolder, parent: View) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, data: QuestionnaireStyleEntity, position: Int) {
        val binding = ItemQuestionnaireStyle8Binding.bind(holder.itemView)
        //设置问题描述
        if (!data.mateData?.question_describe.isNullOrEmpty()) {
            binding?.questionDescribe?.text = data.mateData?.question_describe
            binding?.descGroup?.visibility = VISIBLE
        } else {
            binding?.descGroup?.visibility = GONE
        }
        //设置标题，isRequired表示是否为必填
        val isRequired = data.mateData?.question_isrequired == "1"
        if (isRequired) {
            // Required titles get a trailing star colored red_star. For example, position 5 and
            // title "Clip" give "Q5. Clip *".
            var title = "Q${position}. ${data.mateData.question_title} *"
            val starColor = ContextCompat.getColor(context, R.color.red_star)
            binding?.questionTitle?.text = TextViewUtil.highlightKeyword(starColor, title, "*")
        } else {
            val questionTitle = data.mateData?.question_title ?: ""
            val title = "Q${position}. $questionTitle"
            binding?.questionTitle?.text = title
        }
        //如果是已填写的问卷，判断视频是否存在
        if (data.isComplete == "1") {
            // No saved answer shows the upload area rather than an empty player.
            if (data.mateData?.answer.isNullOrEmpty()) {
                binding?.uploadContainer?.visibility = VISIBLE
                binding?.playerContainer?.visibility = GONE
            } else {
                binding?.uploadContainer?.visibility = GONE
                binding?.playerContainer?.visibility = VISIBLE
                // Only the URL is passed here, so the fullscreen action below receives that URL.
                initVideo(binding?.player, null, data.mateData?.answer)
                // The cover is hidden for saved answers and shown for local files.
                binding?.coverGroup?.visibility = GONE

            }
        } else {
            // The click listener is attached whether or not a video is already chosen, and is
            // removed below for rows without voting rights.
            binding?.uploadContainer?.setOnClickListener(BannerQuestionnaireClickListener(position, 2, this))
            if (data.mateData?.videoFile == null) {
                binding?.uploadContainer?.visibility = VISIBLE
                binding?.playerContainer?.visibility = GONE
            } else {
                binding?.uploadContainer?.visibility = GONE
                binding?.playerContainer?.visibility = VISIBLE
                data.mateData?.let {
                    // The answer is the local file path, stored again on every bind while a file
                    // is chosen.
                    data.answerModel = QuestionnaireAnswerModel(it.question_id, it.question_type, data.mateData.videoFile?.path)
                }
                initVideo(binding?.player, data.mateData.videoFile, null)
                binding?.coverGroup?.visibility = VISIBLE
            }
            binding?.coverImg?.setOnClickListener(DispatchClickListener(24, data, binding))
        }
        // Rows without voting rights always end with the upload area visible and not clickable,
        // even after a saved answer has been loaded into the player.
        if (data.canVote != "1") {
            binding?.uploadContainer?.visibility = VISIBLE
            binding?.playerContainer?.visibility = GONE
            binding?.uploadContainer?.setOnClickListener(null)
        }
    }

    fun initVideo(mPlayerView: MyPlayerView?, videoFile: File?, videoUrl: String?) {
        // With neither a file nor a non-empty URL, the player and the view are left untouched.
        if (videoFile == null && videoUrl.isNullOrEmpty()) {
            return
        }
        // A file takes priority: when both are given, the file URI is played and the URL is only
        // used for fullscreen.
        val uri = if (videoFile != null) {
            Uri.fromFile(videoFile)
        } else if (!videoUrl.isNullOrEmpty()) {
            Uri.parse(videoUrl)
        } else {
            null
        }
        // Given the guard above, uri is never null here; this line narrows its type.
        uri ?: return

        // The view is attached to the player on every load; later loads stop playback and
        // clear the old item so exactly one item stays queued.
        mPlayerView?.player = player
        // A first load just queues and prepares the item. Later loads pause, stop and clear first,
        // so only the newest source stays queued.
        if (player.mediaItemCount == 0) {
            val m = MediaItem.fromUri(uri)
            player.setMediaItem(m)
            player.prepare()
        } else {
            if (player.isPlaying) {
                player.pause()
            }
            player.stop()
            player.clearMediaItems()
            val m = MediaItem.fromUri(uri)
            player.setMediaItem(m)
            player.prepare()
        }

        mPlayerView?.setFullscreenButtonClickListener { FullVideoActivity.start(context, player.currentPosition, videoUrl ?: uri.toString(), null) }

        // Whenever playback starts, the listener hides the controls of the view passed to this
        // call.
        player.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    mPlayerView?.hideController()
                }
            }

        })

    }
}
