/*
 * Displays album entries in a grid, choosing a picture cell or a video cell for each item by
 * whether it has a video URL. The owner fills the public items list before binding. In edit mode,
 * tapping a cell flips its selection and rebinds that position. Each bind then recounts the
 * selected items across the whole list, rebuilds linkList and cancelRequests from them, and
 * reports the count to the callback. Video cells own an ExoPlayer that is created on bind and
 * released on recycle.
 */
package com.melvovan.welvora.ui.studentAlbum.adapte

import com.melvovan.welvora.R
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melvovan.welvora.common.model.response.AlbumLinkModel
import com.melvovan.welvora.common.model.response.CollectionCancelRequestModel
import com.melvovan.welvora.common.model.response.PhotoTimeModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ItemAlbumPicLayoutBinding
import com.melvovan.welvora.databinding.ItemAlbumVideoLayoutBinding
import com.melvovan.welvora.media.video.custom.ExoPlayerManager
import com.melvovan.welvora.ui.dynamic.FullVideoActivity
import java.util.Formatter
import java.util.Locale

/**
 * When selectCallback is null, selection toggling still works, but totals are never computed or
 * reported.
 */
class AlbumPhotoVideoAdapter(
    val context: Context,
    private val selectCallback: IAlbumSelectCheck?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 外部可访问的linkList
    var linkList: ArrayList<AlbumLinkModel>? = null
    /**
     * This list is rebuilt on each qualifying bind, with one request per selected item; a null
     * collect_id falls back to an empty string.
     */
    var cancelRequests: ArrayList<CollectionCancelRequestModel>? = null
    val gson by lazy {
        Gson()
    }

    // 集中管理所有数据
    val items = ArrayList<PhotoTimeModel>()
    /**
     * These ids are the two view types, and they also serve as the type tag of the AlbumLinkModel
     * entries built here and in AlbumTimeAdapter.
     */
    companion object {
        const val PIC_TYPE_ID = 1
        const val VIDEO_TYPE_ID = 2
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null or empty photos_videourl means a picture cell; for example, an item with only
     * photos_imgurl set gets PIC_TYPE_ID (1).
     */
    override fun getItemViewType(position: Int): Int {
        val data = items[position]
        return if (data.photos_videourl.isNullOrEmpty()) PIC_TYPE_ID else VIDEO_TYPE_ID
    }

    inner class AlbumPicViewHolder(val binding: ItemAlbumPicLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The whole picture cell is clickable, but outside edit mode a tap does nothing.
            binding.root.setOnClickListener {
                // 编辑模式下切换选中状态
                val position = bindingAdapterPosition
                // The holder can be unbound or mid-removal, and then bindingAdapterPosition is
                // NO_POSITION, which must not be used to index items.
                if (position != RecyclerView.NO_POSITION) {
                    val item = items[position]
                    if (item.isEdit) {
                        item.isSelect = !item.isSelect
                        // Rebinding this position redraws the checkbox and, through
                        // onBindViewHolder, reruns the selection tally reported to selectCallback.
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    inner class AlbumVideoViewHolder(val binding: ItemAlbumVideoLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This player belongs to the holder: onBindViewHolder sets it, and onViewRecycled releases
         * it and sets it to null.
         */
        var player: ExoPlayer?= null
        /**
         * The buffer and formatter are reused by every time-label update of this holder through
         * Util.getStringForTime.
         */
        val timeBuilder = StringBuilder()
        val formatter = Formatter(timeBuilder, Locale.getDefault())
        init {
            // Only clickArea toggles selection in a video cell, unlike the picture cell, which
            // listens on its root.
            binding.clickArea.setOnClickListener {
                // 编辑模式下切换选中状态
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = items[position]
                    if (item.isEdit) {
                        item.isSelect = !item.isSelect
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than VIDEO_TYPE_ID falls back to a picture cell.
        return when (viewType) {
            VIDEO_TYPE_ID -> AlbumVideoViewHolder(
                ItemAlbumVideoLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> {
                AlbumPicViewHolder(
                    ItemAlbumPicLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    // 在onViewRecycled中释放资源
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Releasing here frees the player's resources when a video cell is recycled, and clearing
        // the field makes the next bind build a fresh player.
        if (holder is AlbumVideoViewHolder){
            holder.player?.release()
            holder.player = null
        }
    }

    // 在 onBindViewHolder 中初始化播放器并绑定到 PlayerView
    @OptIn(UnstableApi::class)
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val data = items[position]

        if (holder is AlbumPicViewHolder) {
            ImageUtil.loadImage(
                context,
                data.photos_imgurl,
                holder.binding.photoImg
            )

            // The group is shown only in edit mode, and selectIcon then shows the checked or
            // unchecked image according to isSelect.
            if (data.isEdit) {
                holder.binding.group.visibility = View.VISIBLE
                if (data.isSelect) {
                    holder.binding.selectIcon.setImageResource(R.mipmap.checkbox_select)
                } else {
                    holder.binding.selectIcon.setImageResource(R.mipmap.uncheckbox_select)
                }
            } else {
                holder.binding.group.visibility = View.GONE
            }
        }
        if (holder is AlbumVideoViewHolder) {
            val videoPlayerView  = holder.binding.videoPView

            val videoUrl = data.photos_videourl
            if (!videoUrl.isNullOrEmpty()){

                // 重新绑定时先释放旧的播放器
                holder.player?.release()

                // Media is fetched through the cache from ExoPlayerManager and a data source
                // factory built on that cache.
                val cache = ExoPlayerManager.getCache(context)
                val cacheDataSourceFactory =
                    ExoPlayerManager.getCacheDataSourceFactory(context, cache)
                val mediaSourceFactory =
                    DefaultMediaSourceFactory(cacheDataSourceFactory, DefaultExtractorsFactory())

                // Decoder fallback lets the renderer try another decoder when the preferred one
                // fails to initialise.
                val exoPlayer = ExoPlayer.Builder(context)
                    .setRenderersFactory(
                        DefaultRenderersFactory(context)
                            .setEnableDecoderFallback(true)
                    )
                    .setMediaSourceFactory(mediaSourceFactory)
                    .build()
                holder.player = exoPlayer;
                videoPlayerView.player = exoPlayer
                val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))

                holder.player?.setMediaItem(mediaItem)
                // The lambda receives the new fullscreen state; only entering fullscreen opens
                // FullVideoActivity, passing 0L and the same URL.
                videoPlayerView.setFullscreenButtonClickListener {
                    if (it){
                        FullVideoActivity.start(context, 0L, videoUrl, null)
                    }

                }
                // prepare() starts loading without starting playback, because playWhenReady is
                // never set here.
                holder.player?.prepare()

                // 添加播放监听
                holder.player?.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // Once the player is ready, the label shows its current position formatted
                        // by Util.getStringForTime; for example, 65000 ms becomes 1:05.
                        if (playbackState == Player.STATE_READY) {
                            val duration = holder.player?.currentPosition ?: 0
                            holder.binding.timeText.text = Util.getStringForTime(
                                holder.timeBuilder,
                                holder.formatter,
                                duration
                            )
                        }
                    }

                    // 播放错误不做处理
                    override fun onPlayerError(error: PlaybackException) {
                    }

                })
            }


            if (data.isEdit) {
                holder.binding.group.visibility = View.VISIBLE
                if (data.isSelect) {
                    holder.binding.selectIcon.setImageResource(R.mipmap.checkbox_select)
                } else {
                    holder.binding.selectIcon.setImageResource(R.mipmap.uncheckbox_select)
                }
            } else {
                holder.binding.group.visibility = View.GONE
            }
        }

        // The tally runs on every bind, but only when a callback exists and the last item is in
        // edit mode, which stands for the edit state of the whole list.
        if (items.isNotEmpty()) {
            // 获取最新项目状态
            val lastItem = items.last()
            if (selectCallback != null && lastItem.isEdit) {
                val cancelRequests = ArrayList<CollectionCancelRequestModel>()
                // linkList is replaced rather than appended to, so it reflects only the current
                // selection.
                this.linkList = ArrayList<AlbumLinkModel>()
                var currentSelectCount = 0

                items.forEach { item ->
                    // 统计选中状态
                    if (item.isSelect) {
                        currentSelectCount++
                        cancelRequests.add(CollectionCancelRequestModel(item.collect_id ?: ""))

                        // Each non-empty URL adds one link, so a selected item with both URLs adds
                        // two links but counts once.
                        item.photos_imgurl?.let {
                            if (it.isNotEmpty()){
                                linkList?.add(
                                    AlbumLinkModel(
                                        PIC_TYPE_ID,
                                        item.photos_imgurl
                                    )
                                )
                            }
                        }

                        item.photos_videourl?.let {
                            if (it.isNotEmpty()){
                                linkList?.add(
                                    AlbumLinkModel(
                                        VIDEO_TYPE_ID,
                                        item.photos_videourl
                                    )
                                )
                            }
                        }
                    }
                }

                // isAllSelected is true only when every item is selected, as with 4 of 4.
                selectCallback.onSelectionChanged(
                    currentSelectCount,
                    currentSelectCount == items.size
                )
                this.cancelRequests = cancelRequests
            }
        }
    }
}
