/*
 * Binds one notice-type row (TYPE_1_1) of a multi-type list: matches selects the row, getLayoutId
 * supplies its layout, and bindViewHolder fills every view from the row's modelSource. Binding
 * shows or hides the content, image grid, video, link, tag and confirmation groups on each call,
 * because holders are reused. Taps are routed either through DynamicCirclesClickListener with a
 * numeric action code or straight to the IClassItemListener. Each bind builds a fresh ExoPlayer
 * and stores it on the row model, so the model's previous player is released first.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import android.content.Context
import android.net.Uri
import android.text.Html
import android.view.View
import androidx.media3.common.BasePlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ClassItemType1PicLayoutBinding
import com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter.PicAdapter
import com.ms123.enginesdk.utils.DensityUtils

/**
 * mContext is used for image loading, string lookups and building players, and listener receives
 * the thumbnail, video, link and refresh events.
 */
class DynamicCirclesType1Notice(private val mContext: Context, gson: Gson, val listener: IClassItemListener) :
    MagicItem<ClassCirclesEntity> {

    override fun matches(entity: ClassCirclesEntity): Boolean {
        return entity.type == ClassCirclesEntity.TYPE_1_1
    }

    override fun getLayoutId(): Int {
        return R.layout.class_item_type1_pic_layout
    }

    /**
     * No views are set up here, so bindViewHolder must set each group's visibility in both
     * branches for recycled holders.
     */
    override fun initHolder(holder: MagicViewHolder, view: View) {}
    override fun bindViewHolder(holder: MagicViewHolder, data: ClassCirclesEntity, position: Int) {
        val model = data
        // A row without modelSource returns before any view is touched, so the holder keeps
        // whatever an earlier bind left in it.
        val entity = model.modelSource ?: return
        val binding = ClassItemType1PicLayoutBinding.bind(holder.itemView)

        // 模拟数据
        if (model.isMoke) {
            // Mock rows hide the interaction group and get no root click listener with action code
            // 0.
            binding.interactionGroup.visibility = View.GONE
        } else {
            binding.interactionGroup.visibility = View.VISIBLE
            binding.root.setOnClickListener(
                DynamicCirclesClickListener(
                    this@DynamicCirclesType1Notice,
                    position, entity, 0
                )
            )
        }

        //老师头像
        ImageUtil.loadPlaceholderImage(
            mContext,
            entity.teacher_img,
            binding.headImg,
            (entity.teacher_sex == "男")
        )

        //老师姓名
        binding.teacherNameTv.text = entity.teacher_cnname ?: ""
        //班级名称~时间
        binding.timeTv.text =
            (entity.class_cnname ?: "") + "｜" + (entity.dynamic_createtime ?: "")

        //标题
        binding.titleTv.text = entity.dynamic_title ?: ""
        //正文
        if ((entity.dynamic_content.isNullOrEmpty())) {
            binding.contentGroup.visibility = View.GONE
        } else {
            binding.contentGroup.visibility = View.VISIBLE
            var strContent: String = entity.dynamic_content ?: ""
            // Raw line breaks are not kept by Html.fromHtml, so they become <br>; for example
            // "a\nb" renders as two lines.
            strContent = strContent.replace("\n", "<br>")
            binding.contentTv.text = Html.fromHtml(strContent, Html.FROM_HTML_MODE_LEGACY)
        }

        // The media group is hidden only when both the video URL and the image list are empty;
        // otherwise picRv and videoView each decide their own visibility below.
        if (entity.dynamic_videourl.isNullOrEmpty() && entity.dynamic_listimgurl.isNullOrEmpty()) {
            binding.mediaGroup.visibility = View.GONE
        } else {
            binding.mediaGroup.visibility = View.VISIBLE
            if (!entity.dynamic_listimgurl.isNullOrEmpty()) {
                // dynamic_listimgurl holds a JSON string array; for example ["a.jpg","b.jpg"]
                // gives two thumbnails. A parse exception or a null result gives an empty list,
                // which hides the grid.
                val thumbs: MutableList<String> =
                    try {
                        JSON.parseArray(entity.dynamic_listimgurl, String::class.java)
                    } catch (ex: Throwable) {
                        null
                    } ?: ArrayList()
                if ((thumbs.isNullOrEmpty())) {
                    binding.picRv.visibility = View.GONE
                } else {
                    binding.picRv.visibility = View.VISIBLE
                    binding.picRv.layoutManager = GridLayoutManager(mContext, 3 /*span count*/)
                    var hasDecor = true
                    // The flag means "a decoration must be added". getItemDecorationAt(0) throws
                    // when none exists, which sets it true. If the call returns, a decoration is
                    // already present, so rebinding a recycled view adds no second spacing.
                    try {
                        // 尝试获取, 如果抛异常则说明还没有添加
                        binding.picRv.getItemDecorationAt(0)
                        hasDecor = false
                    } catch (ex: Throwable) {
                        hasDecor = true
                    }
                    if (hasDecor) {
                        val rvMidMargin: Int = DensityUtils.dipToPx(mContext, 6f)
                        // 6dp is converted to pixels and passed as the first and fourth
                        // constructor arguments.
                        binding.picRv.addItemDecoration(RecyclerViewSpacesItemDecoration(rvMidMargin, 0, 0, rvMidMargin))
                    }
                    // A new adapter is created on each bind. Any thumbnail tap reports the row
                    // position and action code 1, not the index of the tapped image.
                    val adapter = PicAdapter(mContext, thumbs, false)
                    adapter.callback = object : PicAdapter.ICallback {
                        override fun onPhotoAction() {
                            // 图片点击事件
                            listener.onThumbClicked(
                                position,
                                entity,
                                1
                            )
                        }
                    }
                    binding.picRv.setAdapter(adapter)
                }
            } else {
                binding.picRv.visibility = View.GONE
            }

            //视频
            if (!(entity.dynamic_videourl.isNullOrEmpty())) {
                binding.videoView.visibility = View.VISIBLE
                val videoUrl = entity.dynamic_videourl!!

                // 释放现有的 ExoPlayer 实例，并创建新的实例
                val viewPlayer = binding.videoView.player
                // The view's player is released only when it differs from the model's, so the
                // block below does not release the same player twice.
                if (viewPlayer != null && viewPlayer != model.mVideoExoPlayer) {
                    viewPlayer.release()
                }
                // The model's old player is stopped and released before the model field is
                // overwritten with the new one.
                if (model.mVideoExoPlayer != null) {
                    model.mVideoExoPlayer?.stop()
                    model.mVideoExoPlayer?.release()
                }
                val builder: ExoPlayer.Builder = ExoPlayer.Builder(mContext)
                val renders: DefaultRenderersFactory = DefaultRenderersFactory(mContext)
                // Decoder fallback lets ExoPlayer try another decoder when the preferred one fails
                // to initialise.
                renders.setEnableDecoderFallback(true)
                builder.setRenderersFactory(renders)
                val player = builder.build()
                model.mVideoExoPlayer = player
                binding.videoView.player = player

                val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
                (player as BasePlayer).setMediaItem(mediaItem)
                // The player is prepared but not started, so playback begins only when the user
                // presses play.
                player.prepare()

                binding.videoView.setFullscreenButtonClickListener {
                    // The fullscreen button passes the URL and the current position in
                    // milliseconds, so playback can resume from there elsewhere.
                    listener.onAudioProgress(videoUrl, player.currentPosition)
                }
                player.addListener(object : Player.Listener {
                    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

                    override fun onPlaybackStateChanged(state: Int) {
                        // 播放结束后回到开头并暂停
                        if (state == Player.STATE_ENDED) {
                            // When playback ends, the player seeks to position 0 of the first item
                            // and pauses, so the next play restarts from the beginning.
                            player.seekTo(0, 0L)
                            player.pause()
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {}

                    override fun onIsPlayingChanged(playing: Boolean) {
                        if (playing) {
                            binding.videoView.hideController()
                            // Each time playback starts, the controls are hidden and the row
                            // position is reported through onAudioPlayed.
                            listener.onAudioPlayed(position)
                        }
                    }
                })

            } else {
                binding.videoView.visibility = View.GONE
            }
        }

        //外部跳转
        if (!(entity.dynamic_outopenname.isNullOrEmpty()) && !(entity.dynamic_outopenurl.isNullOrEmpty())) {
            // The link is shown only when both its name and its URL are non-empty. A tap on linkBg
            // calls onAvatarClicked with the whole entity.
            binding.linkGroup.visibility = View.VISIBLE
            binding.linkTv.text = entity.dynamic_outopenname ?: ""

            binding.linkBg.setOnClickListener {
                listener.onAvatarClicked(entity)
            }
        } else {
            binding.linkGroup.visibility = View.GONE
        }

        //点赞
        binding.likeTv.text = entity.thumbs
        // Only the value "0" shows the off icon and sends action code 1 from both like views. Any
        // other value, including null, shows the on icon, and a tap only calls onRefresh.
        if (entity.isthumb == "0") {
            binding.likeImg.setImageResource(R.mipmap.img_thumb_off)
            val click = DynamicCirclesClickListener(
                this@DynamicCirclesType1Notice,
                position,
                entity,
                1
            )
            for (view in listOf(binding.likeTv, binding.likeImg)) {
                view.setOnClickListener(click)
            }
        } else {
            binding.likeImg.setImageResource(R.mipmap.img_thumb_on)
            for (view in listOf(binding.likeTv, binding.likeImg)) {
                view.setOnClickListener { listener.onRefresh() }
            }
        }

        //评论
        binding.discussTv.text = entity.comment
        // The comment text and the comment icon share one listener with action code 2.
        var click = DynamicCirclesClickListener(
            this@DynamicCirclesType1Notice,
            position,
            entity,
            2
        )
        for (view in listOf(binding.discussTv, binding.discussImg)) {
            view.setOnClickListener(click)
        }

        //标签
        if (!(entity.dynamic_tags.isNullOrEmpty())) {
            binding.tagGroup.visibility = View.VISIBLE
            // Tags are split on commas without trimming, so "a,b" gives ["a","b"] and "a, b" keeps
            // a leading space on the second tag.
            val tags = entity.dynamic_tags?.split(",") ?: ArrayList()
            binding.tagListView.setList(tags)
        } else {
            binding.tagGroup.visibility = View.GONE
        }

        //老师确认名单
        if (entity.dynamic_isaffirm == "1") {
            // The confirmation group appears only when dynamic_isaffirm is "1".
            binding.affirmGroup.visibility = View.VISIBLE
            // When iscomplete is "1", the button is disabled and shown gray with no click listener
            // set here. Otherwise it is enabled, shown blue, and sends action code 3.
            if (entity.iscomplete == "1") {
                binding.affirmTv.text = mContext.getString(R.string.done)
                binding.affirmTv.setEnabled(false)
                binding.affirmTv.setBackgroundResource(R.drawable.btn_gray_corner)
            } else {
                binding.affirmTv.text = mContext.getString(R.string.I_have_done)
                binding.affirmTv.setEnabled(true)
                binding.affirmTv.setBackgroundResource(R.drawable.btn_blue_corner)

                binding.affirmTv.setOnClickListener(
                    DynamicCirclesClickListener(
                        this@DynamicCirclesType1Notice,
                        position,
                        entity,
                        3
                    )
                )
            }
        } else {
            binding.affirmGroup.visibility = View.GONE
        }
    }
}
