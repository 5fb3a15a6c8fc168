/*
 * Turns one class-circle entry into a feed row with teacher header, picture grid, inline video,
 * HTML text, thumb-up and comment counters, and tags. The row state comes from the entity's
 * modelSource. The entity also owns the row's ExoPlayer through mVideoExoPlayer, so the player
 * outlives view recycling and can be found again on the next bind. Each tap goes back to the host
 * through IClassItemListener, either directly or through PhotoClickListener. Nothing is cached in
 * initHolder, so bindViewHolder must reset every view it touches on each call.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import android.content.Context
import android.net.Uri
import android.text.Html
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.melvovan.welvora.R
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ClassItemType1VideoLayoutBinding
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter.PicAdapter
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration

/**
 * Binds a class-circle entry with pictures and/or a video into the type 1 video layout; click
 * handling goes through listener.
 */
class DynamicCirclesType2Photo(
    val mContext: Context,
    val listener: IClassItemListener
) : MagicItem<ClassCirclesEntity> {

    /**
     * Claims only entries whose type equals TYPE_1_2; the multi-type adapter uses this to route
     * entries to this binder.
     */
    override fun matches(entity: ClassCirclesEntity): Boolean {
        return entity.type == ClassCirclesEntity.TYPE_1_2
    }

    override fun getLayoutId(): Int {
        return R.layout.class_item_type1_video_layout
    }

    /**
     * Binds the whole row on every call. When modelSource is null, only the stale-player release
     * below runs, and the other views keep what the previous entry left in them.
     */
    override fun bindViewHolder(holder: MagicViewHolder, data: ClassCirclesEntity, position: Int) {
        val binding = ClassItemType1VideoLayoutBinding.bind(holder.itemView)
        // A recycled row releases the player left on it by its previous entry.
        val oldPlayer = binding.itemType1VideoPlayerview.player
        // The check uses identity, not equality. Rebinding the same entry to the same row skips
        // this block, because that player is the entry's own and is handled in the video branch.
        if (oldPlayer != null && oldPlayer !== data.mVideoExoPlayer) {
            oldPlayer.stop()
            oldPlayer.release()
            binding.itemType1VideoPlayerview.player = null
        }

        val modelSource = data.modelSource
        if (modelSource != null) {
            // Mock entries hide the more layout and get no whole-item click listener.
            if (data.isMoke) {
                binding.itemType1MoreLayout.visibility = View.GONE
            } else {
                binding.itemType1MoreLayout.visibility = View.VISIBLE

                // PhotoClickListener modes: 0 for a tap on the whole item, 1 for a thumb-up, 2 for
                // comments; every tap that opens the detail opens it as type 2.
                binding.root.setOnClickListener(PhotoClickListener(this@DynamicCirclesType2Photo, position, modelSource, 0))
            }

            //老师头像
            val isGender = if ("男" == modelSource.teacher_sex) true else false
            // The gender flag is true only when teacher_sex equals the literal above; null or any
            // other value gives false.
            ImageUtil.loadPlaceholderImage(
                mContext,
                modelSource.teacher_img,
                binding.itemType1PhotoView,
                isGender
            )

            //老师的名字
            binding.itemType1TeacherName.setText(modelSource.teacher_cnname ?: "")
            //班级名称+时间
            binding.itemType1ClassTime.setText(
                (modelSource.class_cnname ?: "")
                        + "｜" + (modelSource.dynamic_createtime ?: "")
            )

            //照片+视频
            if ((modelSource.dynamic_videourl != null && modelSource.dynamic_videourl.isNotEmpty())
                || (modelSource.dynamic_listimgurl != null && modelSource.dynamic_listimgurl.isNotEmpty())
            ) {
                // The media group shows when either a video URL or an image list is non-empty, so
                // each child below still decides its own visibility.
                binding.itemType1ImageGroup.visibility = View.VISIBLE

                //照片
                if (modelSource.dynamic_listimgurl != null && modelSource.dynamic_listimgurl.isNotEmpty()) {
                    // dynamic_listimgurl holds a JSON array of URL strings. Malformed JSON is
                    // swallowed to null and then treated like an empty list, so "[]" or bad text
                    // both hide the grid.
                    val list = try {
                        JSON.parseArray(
                            modelSource.dynamic_listimgurl,
                            String::class.java
                        )
                    } catch (ex: Throwable) {
                        null
                    }
                    val list2 = list ?: ArrayList()
                    if (list2.isEmpty()) {
                        binding.itemType1Pics.visibility = View.GONE
                    } else {
                        binding.itemType1Pics.visibility = View.VISIBLE
                        // A new 3-column grid manager is set on each bind, so a recycled row never
                        // keeps a previous layout.
                        binding.itemType1Pics.layoutManager = GridLayoutManager(mContext, 3)

                        //还没有分隔时才添加间距
                        if (runCatching {
                                // getItemDecorationAt(0) throws when no decoration exists.
                                // runCatching then yields the default true, so spacing is added
                                // only once per RecyclerView and does not stack up across rebinds.
                                binding.itemType1Pics.getItemDecorationAt(0)
                                false
                            }.getOrDefault(true)
                        ) {
                            // 6dp is converted to pixels and passed as the first and fourth
                            // spacing values; the middle two are zero.
                            val space =
                                DensityUtils.dipToPx(mContext, 6f)
                            binding.itemType1Pics.addItemDecoration(
                                RecyclerViewSpacesItemDecoration(
                                    space,
                                    0,
                                    0,
                                    space
                                )
                            )
                        }

                        val picAdapter =
                            PicAdapter(mContext, list2, false)
                        // A tap on any picture reports mode 2 to the host, the same mode the
                        // comment controls use.
                        picAdapter.callback = object : PicAdapter.ICallback {
                            override fun onPhotoAction() {
                                listener.onThumbClicked(
                                    position,
                                    modelSource,
                                    2
                                )
                            }
                        }
                        binding.itemType1Pics.adapter = picAdapter
                    }
                } else {
                    binding.itemType1Pics.visibility = View.GONE
                }

                //视频
                if (modelSource.dynamic_videourl != null && modelSource.dynamic_videourl.isNotEmpty()) {
                    binding.itemType1VideoPlayerview.visibility = View.VISIBLE

                    // A local copy is taken so the lambdas below capture a fixed URL.
                    val dynamic_videourl = modelSource.dynamic_videourl

                    //ExoPlayer播放
                    if (data.mVideoExoPlayer != null) {
                        // Any player from an earlier bind of this entry is released first, so each
                        // bind with a video builds a fresh player and at most one per entry stays
                        // alive.
                        data.mVideoExoPlayer?.stop()
                        data.mVideoExoPlayer?.release()
                    }
                    // Build the ExoPlayer.
                    val renderersFactory =
                        DefaultRenderersFactory(mContext).apply {
                            // Decoder fallback lets media3 try a lower-priority decoder when the
                            // preferred one fails to initialise.
                            setEnableDecoderFallback(true)
                        }

                    val player = ExoPlayer.Builder(mContext)
                        .setRenderersFactory(
                            renderersFactory
                        ).build()
                    // The player is stored on the entity before it is attached, so the next bind
                    // or recycle can find and release it.
                    data.mVideoExoPlayer = player
                    binding.itemType1VideoPlayerview.player = player
                    // Build the media item.
                    val mediaItem = MediaItem.fromUri(Uri.parse(dynamic_videourl))
                    // Prepare the player.
                    player.setMediaItem(mediaItem)
                    // prepare() only buffers the media; playWhenReady is never set here, so
                    // playback waits for the user.
                    player.prepare()

                    // The fullscreen button does not toggle fullscreen here. It hands the URL and
                    // current position in milliseconds to the host, which can continue playback
                    // elsewhere from that point.
                    binding.itemType1VideoPlayerview.setFullscreenButtonClickListener { isFullScreen ->
                        listener.onAudioProgress(dynamic_videourl, player.currentPosition)
                    }

                    player.addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(state: Int) {
                            // On end, the player seeks back to window 0 at 0 ms and pauses, so the
                            // next press of play restarts from the beginning.
                            if (state == Player.STATE_ENDED) {
                                player.seekTo(0, 0L)
                                player.pause()
                            }
                        }

                        override fun onIsPlayingChanged(isPlaying: Boolean) {
                            if (isPlaying) {
                                // The poster is hidden only once playback actually starts, and the
                                // host is told which position is playing.
                                binding.itemType1VideoPlayerview.hidePoster()
                                listener.onAudioPlayed(position)
                            }
                        }

                        //错误
                        override fun onPlayerError(error: PlaybackException) {
                        }
                    })
                } else {
                    binding.itemType1VideoPlayerview.visibility = View.GONE
                }

            } else {
                binding.itemType1ImageGroup.visibility = View.GONE
            }

            //标题
            binding.itemType1TitleView.setText(
                modelSource.dynamic_title ?: ""
            )
            //内容
            if (modelSource.dynamic_content != null && modelSource.dynamic_content.isNotEmpty()) {
                binding.itemType1ContentLayout.visibility = View.VISIBLE
                // Newlines become <br> because HTML parsing folds raw line breaks into spaces.
                binding.itemType1ContentView.setText(
                    Html.fromHtml(
                        (modelSource.dynamic_content ?: "").replace("\n", "<br>"),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
            } else {
                binding.itemType1ContentLayout.visibility = View.GONE
            }

            //点赞+留言
            val thumbs = modelSource.thumbs
            binding.itemType1ThumbView.setText(thumbs)
            // Only the exact string "0" counts as not yet thumbed. Null or any other value shows
            // the thumbed icon, and a tap then only asks the host to refresh.
            if ("0" == modelSource.isthumb) {
                //0未点赞
                binding.itemType1ThumbImg.setImageResource(R.drawable.collect_list01)
                //点赞
                for (textView in listOf(
                    binding.itemType1ThumbView,
                    binding.itemType1ThumbImg
                )) {
                    // The count and the icon share one listener, so either tap sends mode 1.
                    textView.setOnClickListener(PhotoClickListener(this@DynamicCirclesType2Photo, position, modelSource, 1))
                }
            } else {
                binding.itemType1ThumbImg.setImageResource(R.drawable.collect_list02)
                for (textView in listOf(
                    binding.itemType1ThumbView,
                    binding.itemType1ThumbImg
                )) {
                    textView.setOnClickListener {
                        listener.onRefresh()
                    }
                }
            }
            //留言
            binding.itemType1CommentView.setText(modelSource.comment)
            for (textView in listOf(
                binding.itemType1CommentView,
                binding.discussImg
            )) {
                // The comment count and the discussion icon both send mode 2.
                textView.setOnClickListener(PhotoClickListener(this@DynamicCirclesType2Photo, position, modelSource, 2))
            }
            //标签
            if (modelSource.dynamic_tags != null && modelSource.dynamic_tags.isNotEmpty()) {
                binding.itemType1TagsGroup.visibility = View.VISIBLE
                val strings =
                    modelSource.dynamic_tags.split(",")
                binding.itemType1TagList.setList(strings)
            } else {
                binding.itemType1TagsGroup.visibility = View.GONE
            }
        }
    }

    /**
     * Left empty, so all binding and listener wiring happens per bind.
     */
    override fun initHolder(holder: MagicViewHolder, view: View) {}
}
