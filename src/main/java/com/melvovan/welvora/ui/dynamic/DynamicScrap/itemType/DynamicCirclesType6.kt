/*
 * Binds one sixth-type class-feed entry to its card: avatar, name, class and time line, content
 * image, work-type badge, star rating or score view, baby name, thumbs and an audio player.
 * initHolder does nothing, so bindViewHolder sets every view again on each call. The ExoPlayer
 * built while binding is stored on the entity. The entity's previous player is released before a
 * new one replaces it. The play button reads the player from the entity when clicked. Player
 * events update the button icon and report playback starts to the listener.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import com.alibaba.fastjson.JSON
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ClassItemType6LayoutBinding

class DynamicCirclesType6( val context: Context, val listener: IClassItemListener) :
    MagicItem<ClassCirclesEntity> {

    /**
     * Only entities whose type equals TYPE_6 are bound by this item.
     */
    override fun matches(entity: ClassCirclesEntity): Boolean {
        return entity.type == ClassCirclesEntity.TYPE_6
    }

    override fun getLayoutId(): Int = R.layout.class_item_type6_layout

    override fun initHolder(holder: MagicViewHolder, rootView: View) {
        // 可以在这里初始化视图持有者
    }

    /**
     * Views are reached through a fresh binding over holder.itemView, and everything below runs
     * only when modelSource is non-null.
     */
    override fun bindViewHolder(holder: MagicViewHolder, entity: ClassCirclesEntity, position: Int) {
        val binding = ClassItemType6LayoutBinding.bind(holder.itemView)
        val model: BabyCircleModel? = entity.modelSource

        if (model != null) {
            // Mock entries hide the thumb view and attach no card click listener. Real entries get
            // a listener carrying the position, the model and code 0.
            if (entity.isMoke) {
                binding.classClassesType6Thumb.visibility = View.GONE
            } else {
                binding.classClassesType6Thumb.visibility = View.VISIBLE
                binding.classClassesType6Layout.setOnClickListener(
                    Type6ClickListener(
                        this,
                        position,
                        model,
                        0
                    )
                )
            }

            val url = model.teacher_img
            // The flag is true only for exactly the string shown. Any other value, including null,
            // gives false for loadPlaceholderImage.
            val sex = if (model.teacher_sex == "男") {
                true
            } else {
                false
            }
            ImageUtil.loadPlaceholderImage(
                context,
                url,
                binding.classClassesType6UserImg,
                sex
            )


            binding.classClassesType6UserName.text = model.teacher_cnname ?: ""
            // Null parts become empty, so a missing class name and time still leave the full-width
            // separator on its own.
            binding.classClassesType6UserClassnameTime.text = "${model.class_cnname ?: ""}｜${model.dynamic_createtime ?: ""}"
            binding.classClassesType6UserContent.text = model.dynamic_content ?: ""
            ImageUtil.loadImage(
                context,
                model.dynamic_listimgurl,
                binding.classClassesType6DynamicImg
            )

            // Only "1" and "2" get their own label. Any other value, including "3" and null, falls
            // to the words background with the alternate speaking label.
            val workTypeText = when (model.work_type) {
                "1" -> {
                    binding.classClassesType6Type.setBackgroundResource(R.drawable.work_type_words)
                    context.getString(R.string.speaking_topic)
                }
                "2" -> {
                    binding.classClassesType6Type.setBackgroundResource(R.drawable.work_type_story)
                    context.getString(R.string.original_story)
                }
                else -> {
                    binding.classClassesType6Type.setBackgroundResource(R.drawable.work_type_words)
                    context.getString(R.string.speaking_topic_alt)
                }
            }
            binding.classClassesType6Type.text = workTypeText
            binding.classClassesType6UserTitle.text = model.dynamic_worktitle ?: ""

            // The star rating appears only for work_class "0" with audiorecords_type other than
            // "4". Otherwise the plain score view is shown instead.
            if (model.work_class == "0" && model.audiorecords_type != "4") {
                // A null score counts as 0, while a non-numeric string makes toFloat throw.
                val score = model.work_score?.toFloat() ?: 0f
                binding.classDynamicTvScore.visibility = View.GONE
                binding.classDynamicIntelligent.visibility = View.VISIBLE

                // Work type "3" never rates below 3.0, whereas other types step down by 0.5 per
                // ten points. For example, 45 gives 3.0 for type "3" and 2.5 otherwise. A score of
                // exactly 90 gives 4.5 because the top band needs more than 90. Any score under 1,
                // such as 0.5, gives 0.0 outside type "3".
                val ratingValue = if (model.work_type == "3") {
                    when {
                        score > 90f -> 5.0f
                        score >= 81f -> 4.5f
                        score >= 71f -> 4.0f
                        score >= 61f -> 3.5f
                        else -> 3.0f
                    }
                } else {
                    when {
                        score > 90f -> 5.0f
                        score >= 81f -> 4.5f
                        score >= 71f -> 4.0f
                        score >= 61f -> 3.5f
                        score >= 51f -> 3.0f
                        score >= 41f -> 2.5f
                        score >= 31f -> 2.0f
                        score >= 21f -> 1.5f
                        score >= 11f -> 1.0f
                        score >= 1f -> 0.5f
                        else -> 0.0f
                    }
                }
                binding.classDynamicIntelligent.setSelectedNumber(ratingValue)
            } else {
                binding.classDynamicTvScore.visibility = View.VISIBLE
                binding.classDynamicIntelligent.visibility = View.GONE
            }

            binding.classClassesType6BabyName.text = "${context.getString(R.string.baby_name)}：${model.dynamic_workname}"
            binding.classClassesType6UserThumbNum.text = model.thumbs

            // The count text and the icon share the same click behaviour. When isthumb is "0" they
            // carry code 1 with the position and model. Any other value shows the liked icon, and
            // a click only calls onRefresh.
            val thumbIcons = listOf(binding.classClassesType6UserThumbNum, binding.classClassesType6UserThumb)
            if (model.isthumb == "0") {
                binding.classClassesType6UserThumb.setImageResource(R.mipmap.icon_unlike)
                thumbIcons.forEach { it.setOnClickListener(Type6ClickListener(this, position, model, 1)) }
            } else {
                binding.classClassesType6UserThumb.setImageResource(R.mipmap.icon_like)
                thumbIcons.forEach { it.setOnClickListener { listener.onRefresh() } }
            }

            // 处理音频列表
            val urlList = runCatching {
                JSON.parseArray(model.dynamic_audiourl, String::class.java) ?: emptyList()
            }.getOrElse { listOf(model.dynamic_audiourl ?: "") }
                .filter { it.isNotEmpty() }

            if (urlList.isNotEmpty()) {
                // State 1 shows the pause icon, while states 2 and 3 show the play icon. Any other
                // number leaves the icon unchanged.
                fun updatePlayIcon(state: Int) {
                    when (state) {
                        1 -> binding.imageView.setImageResource(R.mipmap.ic_puase_btn)
                        2 -> binding.imageView.setImageResource(R.mipmap.ic_play_btn)
                        3 -> binding.imageView.setImageResource(R.mipmap.ic_play_btn)
                    }
                }

                if (urlList.isNotEmpty()) {
                    // Each rebind builds a new player for the entity, so the previous one is
                    // released first to free its resources before the reference is overwritten.
                    entity.mAudioExoPlayer?.release()
                    val audioPlayer = ExoPlayer.Builder(context)
                        .apply {
                            // Decoder fallback lets the renderer try another decoder when the
                            // preferred one fails to initialise.
                            setRenderersFactory(DefaultRenderersFactory(context).apply {
                                setEnableDecoderFallback(true)
                            })
                        }
                        .build().also {
                            entity.mAudioExoPlayer = it
                        }
                    // URLs become playlist items in list order, so play() runs through them one
                    // after another.
                    urlList.forEach {
                        val mediaItem = MediaItem.fromUri(Uri.parse(it))
                        audioPlayer.addMediaItem(mediaItem)
                    }
                    audioPlayer.prepare()
                    audioPlayer.addListener(object : Player.Listener {
                        // The icon follows every change of the playing flag. onAudioPlayed fires
                        // only when playback starts, with the position captured at bind time.
                        override fun onIsPlayingChanged(isPlaying: Boolean) {
                            if (isPlaying) {
                                updatePlayIcon(1)
                            } else {
                                updatePlayIcon(2)
                            }
                            if (isPlaying) {
                                listener.onAudioPlayed(position)
                            }
                        }

                        override fun onPlaybackStateChanged(playbackState: Int) {
                            // At the end of the playlist the icon returns to play. The click
                            // handler then restarts from the beginning.
                            if (playbackState == Player.STATE_ENDED) {
                                updatePlayIcon(3)
                            }
                        }

                        override fun onPlayerError(error: PlaybackException) {
                            // 可在此处理播放错误
                            error.message
                        }
                    })
                }

                binding.imageView.setOnClickListener {
                    // The player is read from the entity at click time, so a click uses whichever
                    // player the latest bind stored. If there is none, the click does nothing.
                    val player = entity.mAudioExoPlayer ?: return@setOnClickListener
                    if (player.isPlaying) {
                        player.pause()
                    } else if (urlList.isNotEmpty()) {
                        // After the playlist has ended, play() alone would not restart it, so the
                        // player first seeks to item 0 at position 0.
                        if (player.playbackState == Player.STATE_ENDED) {
                            player.seekTo(0, 0)
                        }
                        player.play()
                    }
                }
            } else {
                // With no audio, the button loses any handler left from an earlier bind and shows
                // the play icon.
                binding.imageView.setOnClickListener(null)
                binding.imageView.setImageResource(R.mipmap.ic_play_btn)
            }
        }
    }
}
