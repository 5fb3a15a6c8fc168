/*
 * Binds one type-7 circle post into a RecyclerView row: the teacher header, title, HTML body, end
 * time, an attachment area (audio, image grid, video, file), a points line and a vote or answer
 * action. matches and getLayoutId let the multi-type adapter choose this item, and bindViewHolder
 * then rebuilds every view state on each bind. The audio and video ExoPlayer instances are stored
 * on the bound ClassCirclesEntity rather than on the holder. Each bind releases the old players
 * and builds new ones, and the two players pause each other when one starts. Row, vote and answer
 * taps go to Type7ClickListener with an action code, and other events go to IClassItemListener.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import android.content.Context
import android.net.Uri
import android.text.Html
import android.view.View
import androidx.annotation.OptIn
import androidx.media3.common.BasePlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.formatDuration
import com.melvovan.welvora.databinding.ClassItemType7LayoutBinding
import com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter.PicAdapter
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import java.util.ArrayList

/**
 * One MagicItem in a multi-type list; it holds no per-row state itself, because the players live
 * on each entity.
 */
class DynamicCirclesType7Task(
    val mContext: Context,
    val listener: IClassItemListener
) : MagicItem<ClassCirclesEntity> {

    override fun matches(entity: ClassCirclesEntity): Boolean {
        // The adapter uses this to send only TYPE_7 entities to this item, so bindViewHolder can
        // assume the type-7 layout.
        return entity.type == ClassCirclesEntity.TYPE_7
    }

    override fun getLayoutId(): Int {
        return R.layout.class_item_type7_layout
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {}

    @OptIn(UnstableApi::class)
    override fun bindViewHolder(holder: MagicViewHolder, data: ClassCirclesEntity, position: Int) {
        // The binding is made from the recycled itemView on every bind, and initHolder does
        // nothing.
        val binding = ClassItemType7LayoutBinding.bind(holder.itemView)
        // Rows with no modelSource are left exactly as the recycled view last showed them.
        val entity = data.modelSource ?: return
        // Rows flagged isMoke get no row click listener; any other row opens with action code 0.
        if (!data.isMoke) {
            binding.root.setOnClickListener(Type7ClickListener(this, position, entity, 0))
        }
        ImageUtil.loadPlaceholderImage(mContext, entity.teacher_img, binding.avatarImage,entity.teacher_sex == "男")
        binding.nameTextView.text = entity.teacher_cnname ?:""
        // Missing class name or create time becomes an empty string, so a post with neither still
        // shows the lone separator "｜".
        binding.timeClassTextView.text = (entity.class_cnname ?: "") + "｜" + (entity.dynamic_createtime ?: "")
        //标题
        binding.contentTitle.text = entity.dynamic_title ?: ""
        //内容
        if (!entity.dynamic_content.isNullOrEmpty()) {
            binding.groupOne.visibility = View.VISIBLE
            // HTML parsing folds plain newlines into spaces, so each "\n" becomes "<br>" first to
            // keep the author's line breaks.
            val html = (entity.dynamic_content ?: "").replace("\n", "<br>")
            val items = Html.fromHtml(html , Html.FROM_HTML_MODE_LEGACY)
            binding.contentTextView.text = items
        } else {
            binding.groupOne.visibility = View.GONE
        }
        //时间
        if (!entity.dynamic_endtime.isNullOrEmpty()) {
            binding.groupTime.visibility = View.VISIBLE
            // The end time is split on a space and then on ":", so a value shaped "A B:C" puts A
            // in year, B in mounth and C in day.
            val timeItem = entity.dynamic_endtime.split(" ")
            binding.year.text = timeItem[0]
            val timeVar = timeItem[1].split(":")
            binding.mounth.text = timeVar[0]
            binding.day.text = timeVar[1]
        } else {
            binding.groupTime.visibility = View.GONE
        }
        //附件
        if ((entity.dynamic_audiourl.isNullOrEmpty()) && (entity.dynamic_listimgurl.isNullOrEmpty()) && (entity.dynamic_videourl.isNullOrEmpty()) && entity.fileurl.isNullOrEmpty()) {
            binding.groupThree.visibility = View.GONE
        } else {
            binding.groupThree.visibility = View.VISIBLE
            //音频
            if (entity.dynamic_audiourl.isNullOrEmpty()) {
                binding.linearContainer.visibility = View.GONE
            } else {
                binding.linearContainer.visibility = View.VISIBLE
                // dynamic_audiotime is read as whole seconds and turned into milliseconds. For
                // example, "15" gives 15000, and a null, empty or non-numeric value gives 0.
                formatDuration(binding.time, (entity.dynamic_audiotime?.toLongOrNull() ?: 0)*1000)
                // Only state 1 runs the wave animation. States 2, 3 and any other value stop it
                // and park it on its final frame with progress 1.0.
                fun updateIcon(playState: Int) {
                    when (playState) {
                        1 -> {
                            binding.animationView.playAnimation()
                        }
                        2 -> {
                            binding.animationView.cancelAnimation()
                            binding.animationView.setProgress(1.0f)
                        }
                        3 -> {
                            binding.animationView.cancelAnimation()
                            binding.animationView.setProgress(1.0f)
                        }
                        else -> {
                            binding.animationView.cancelAnimation()
                            binding.animationView.setProgress(1.0f)
                        }
                    }
                }

                // 更新播放状态并更新图标
                if (!entity.dynamic_audiourl.isNullOrEmpty()) {
                    // The player from an earlier bind of the same entity is released before a new
                    // one replaces it in data.mAudioExoPlayer.
                    data.mAudioExoPlayer?.release()
                    val audioFactory = DefaultRenderersFactory(mContext)
                    // Decoder fallback lets playback try another decoder when the first one fails
                    // to start.
                    audioFactory.setEnableDecoderFallback(true)
                    val mAudioExoPlayer = ExoPlayer.Builder(mContext).setRenderersFactory(audioFactory).build()
                    data.mAudioExoPlayer = mAudioExoPlayer
                    (mAudioExoPlayer as BasePlayer).setMediaItem(MediaItem.fromUri(Uri.parse(entity.dynamic_audiourl)))
                    mAudioExoPlayer.prepare()
                    // Any change in playing state updates the icon. Starting playback also reports
                    // the position to the listener and pauses this entity's video, so only one of
                    // the two plays at a time.
                    mAudioExoPlayer.addListener(object : Player.Listener {
                        override fun onIsPlayingChanged(isPlaying: Boolean) {
                            if (isPlaying) {
                                updateIcon(1)
                            } else {
                                updateIcon(2)
                            }
                            if (isPlaying) {
                                listener.onAudioPlayed(position)
                                if (data.mVideoExoPlayer!= null&&data.mVideoExoPlayer?.isPlaying == true){
                                    data.mVideoExoPlayer?.pause()
                                }
                            }
                        }


                        override fun onPlaybackStateChanged(state: Int) {
                            if (state == Player.STATE_ENDED) {
                                // STATE_ENDED also stops the animation; onIsPlayingChanged(false)
                                // fires as well, so the icon is reset twice.
                                updateIcon(3)
                            }
                        }


                        override fun onPlayerError(error: PlaybackException) {
                            error.message
                        }
                    })
                }
                // Tapping while playing pauses. Tapping while stopped seeks to 0 before play, so
                // playback always restarts from the beginning instead of resuming.
                binding.imageView.setOnClickListener {
                    data.mAudioExoPlayer?.let {
                        if (it.isPlaying) {
                            it.pause()
                        } else {
                            it.seekTo(0)
                            it.play()
                        }
                    }
                }
            }
            // 图片
            if (entity.dynamic_listimgurl.isNullOrEmpty()) {
                binding.recyclerView.visibility = View.GONE
            } else {
                // The image field is a JSON array of URL strings; a parse failure or a null result
                // gives an empty list and so an empty grid.
                val imgList = try {
                    JSON.parseArray(entity.dynamic_listimgurl, String::class.java)
                } catch (ex: Throwable) {
                    null
                } ?: ArrayList()
                binding.recyclerView.visibility = View.VISIBLE
                // Tapping any photo runs the same action-0 path as a tap on the row.
                val onItemClick = { Type7ClickListener(this, position, entity, 0).onClick(null) }
                binding.recyclerView.layoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
                // RecyclerView.getItemDecorationAt throws when no decoration exists. The spacing
                // decoration is therefore added only on the first bind of this view, so rebinding
                // does not stack extra spacing.
                try {
                    binding.recyclerView.getItemDecorationAt(0)
                } catch (exception: Throwable) {
                    // 6dp is converted to pixels and used as two of the four spacing arguments,
                    // with the other two set to 0.
                    val padding = DensityUtils.dipToPx(mContext, 6f)
                    binding.recyclerView.addItemDecoration(
                        RecyclerViewSpacesItemDecoration(padding, 0, 0, padding)
                    )
                }
                val adapter = PicAdapter(mContext, imgList, false)
                adapter.callback = object : PicAdapter.ICallback {
                    override fun onPhotoAction() {
                        onItemClick.invoke()
                    }
                }
                binding.recyclerView.adapter = adapter
            }
            // 视频
            if (entity.dynamic_videourl.isNullOrEmpty()) {
                binding.playerView.visibility = View.GONE
            } else {
                binding.playerView.visibility = View.VISIBLE
                val audioUrl = entity.dynamic_videourl
                // A recycled PlayerView may still hold another entity's player. That one is
                // released unless it is the player this entity already owns, which the next line
                // releases.
                binding.playerView.player?.takeIf { it !== data.mVideoExoPlayer }?.release()
                data.mVideoExoPlayer?.release()
                val videoFactory = DefaultRenderersFactory(mContext)
                videoFactory.setEnableDecoderFallback(true)
                val mVideoExoPlayer = ExoPlayer.Builder(mContext).setRenderersFactory(videoFactory).build()
                data.mVideoExoPlayer = mVideoExoPlayer
                // The new player is attached to the view before prepare, so the first frame
                // renders into it.
                binding.playerView.player = mVideoExoPlayer
                (mVideoExoPlayer as BasePlayer).setMediaItem(MediaItem.fromUri(Uri.parse(audioUrl)))
                mVideoExoPlayer.prepare()
                // The fullscreen button hands the video URL and current position in milliseconds
                // to the listener, so playback can continue from the same point.
                binding.playerView.setFullscreenButtonClickListener {
                    listener.onAudioProgress(audioUrl, mVideoExoPlayer.currentPosition)
                }
                mVideoExoPlayer.addListener(object : Player.Listener {
                    // When video starts, the controller is hidden, the listener is told, and this
                    // entity's audio is paused if it is playing.
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        if (isPlaying) {
                            binding.playerView.hideController()
                            listener.onAudioPlayed(position)
                            if (data.mAudioExoPlayer!= null&&data.mAudioExoPlayer?.isPlaying == true){
                                data.mAudioExoPlayer?.pause()
                            }
                        }
                    }


                    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}


                    override fun onPlaybackStateChanged(state: Int) {
                        if (state == Player.STATE_ENDED) {
                            // On reaching the end, the video goes back to the first item at 0 ms
                            // and stays paused.
                            mVideoExoPlayer.seekTo(0,0)
                            mVideoExoPlayer.pause()
                        }
                    }


                    override fun onPlayerError(error: PlaybackException) {
                        error.message
                    }
                })
            }
            // 文件
            if (entity.fileurl.isNullOrEmpty()) {
                binding.linearContainerTwo.visibility = View.GONE
                binding.linearContainerTwo.isEnabled = false
            } else {
                val fileName = entity.filename
                // The icon is picked by file-name suffix. Only docx, xlsx and pdf change the
                // background and icon; other names keep whatever the view already shows.
                if (fileName?.endsWith("docx") == true) {
                    binding.linearContainerTwo.setBackgroundResource(R.drawable.shape_circle_background_blue)  // 设置背景
                    binding.fileIcon.setImageResource(R.mipmap.fujian_word) // 设置图标
                }
                if (fileName?.endsWith("xlsx") == true) {
                    binding.linearContainerTwo.setBackgroundResource(R.drawable.shape_circle_background_green)  // 设置背景
                    binding.fileIcon.setImageResource(R.mipmap.fujian_excel) // 设置图标
                }
                if (fileName?.endsWith("pdf") == true) {
                    binding.linearContainerTwo.setBackgroundResource(R.drawable.shape_circle_background_orange)  // 设置背景
                    binding.fileIcon.setImageResource(R.mipmap.fujian_pdf) // 设置图标
                }
                binding.linearContainerTwo.visibility = View.VISIBLE
                binding.textOne.text = entity.filename?:""
                // The file row is enabled only when a file URL exists, and its tap sends the whole
                // entity to onShareClicked.
                binding.linearContainerTwo.isEnabled = true
                binding.linearContainerTwo.setOnClickListener {
                    listener.onShareClicked(entity)
                }
            }
        }

        // Points show only when integral is present and parses to more than 0, for example "5".
        // Null, empty, "0" or a negative value hides the line.
        if (entity.integral.isNullOrEmpty() || (entity.integral?:"0").toInt() <= 0) {
            binding.groupTwo.visibility = View.GONE
        } else {
            val value = mContext.getString(R.string.studentIntegral)
            // Every "0" character in the studentIntegral string resource is replaced with the
            // integral text.
            val text = value.replace("0", entity.integral)
            binding.groupTwo.visibility = View.VISIBLE
            binding.textTwo.text = text
        }

        // codemodels_id "5" always shows the thumbnail and hides the icon. "6" chooses per state,
        // and any other id leaves these views unchanged.
        val isVisible = entity.codemodels_id == "5"
        val linearContainerOne = binding.linearContainerOne
        val groupFour = binding.groupFour
        val groupFive = binding.groupFive
        val thumbnailImage = binding.thumbnailImage

        // 调整不同状态下的UI显示
        when {
            isVisible -> {
                binding.iconImage.visibility = View.GONE
                thumbnailImage.visibility = View.VISIBLE
                // When voting is open, groupFour shows the action. Action code 1 is used once
                // iscomplete is "1", otherwise code 2. When voting is closed, groupFive is shown
                // instead.
                if (entity.canvote == "1") {
                    groupFour.visibility = View.VISIBLE
                    groupFive.visibility = View.GONE

                    // 处理投票完成状态
                    if (entity.iscomplete == "1") {
                        binding.textThree.text = mContext.getString(R.string.votingDiscussionText)
                        linearContainerOne.setOnClickListener(Type7ClickListener(this, position, entity, 1))
                    } else {
                        binding.textThree.text = mContext.getString(R.string.voteDiscussionText)
                        linearContainerOne.setOnClickListener(Type7ClickListener(this, position, entity, 2))
                    }
                } else {
                    groupFour.visibility = View.GONE
                    groupFive.visibility = View.VISIBLE
                }
            }

            entity.codemodels_id == "6" -> {
                when {
                    entity.canvote == "1" -> {
                        groupFour.visibility = View.VISIBLE
                        groupFive.visibility = View.GONE

                        // 处理回答完成状态
                        if (entity.iscomplete == "1") {
                            binding.iconImage.visibility = View.GONE
                            thumbnailImage.visibility = View.VISIBLE
                            binding.textThree.text = mContext.getString(R.string.votingDiscussionText)
                            linearContainerOne.setOnClickListener(Type7ClickListener(this, position, entity, 3))
                        } else {
                            binding.iconImage.visibility = View.VISIBLE
                            thumbnailImage.visibility = View.GONE
                            binding.textThree.text = mContext.getString(R.string.replyAnswerText)
                            linearContainerOne.setOnClickListener(Type7ClickListener(this, position, entity, 4))
                        }
                    }

                    else -> {
                        // When canvote is not "1", both icon and thumbnail hide and only groupFive
                        // remains.
                        binding.iconImage.visibility = View.GONE
                        thumbnailImage.visibility = View.GONE
                        groupFour.visibility = View.GONE
                        groupFive.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

}
