/*
 * Fills the header of a detail screen from the detail model that the activity-scoped
 * BabyCirclesDetailVM publishes: teacher avatar and name, class and time line, an image grid, a
 * video player, title, HTML content, like and comment counts, and tags. Each new value from
 * detailModelAction runs the whole binding block again, so every section switches between GONE and
 * VISIBLE on its own field. One lazily built ExoPlayer is shared across those runs. It is attached
 * to playerView while a video URL is present, detached from the view in onDestroyView and released
 * in onDestroy.
 */
package com.melvovan.welvora.ui.dynamic.generalDetail.top

import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.FragmentClassGeneralTopStyle2LayoutBinding
import com.melvovan.welvora.ui.dynamic.BabyCirclesDetailVM
import com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter.PicAdapter
import com.ms123.enginesdk.utils.DensityUtils
import com.melvovan.welvora.ui.dynamic.FullVideoActivity

class GeneralDetailStyle2Fragment :
    BaseFragment() {
    /**
     * Set only in createBinding. initData and onDestroyView read it, so they rely on createBinding
     * having run first.
     */
    private lateinit var mBinding: FragmentClassGeneralTopStyle2LayoutBinding

    /**
     * Scoped to the host activity, so this fragment observes the same view model instance as the
     * activity and its other fragments.
     */
    private val viewModel by activityViewModels<BabyCirclesDetailVM>()

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentClassGeneralTopStyle2LayoutBinding {
        mBinding = FragmentClassGeneralTopStyle2LayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
    }

    /**
     * Built on first access, not when the fragment is created. Decoder fallback lets the renderers
     * try another decoder if the first one fails to initialise.
     */
    @OptIn(UnstableApi::class)
    private val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(requireActivity()).apply {
            val renderersFactory = DefaultRenderersFactory(requireContext()).apply {
                setEnableDecoderFallback(true)
            }
            setRenderersFactory(renderersFactory)
        }.build()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Bound to the view lifecycle, so observation stops when the view is destroyed. Every
        // emitted model repeats all the steps below.
        viewModel.detailModelAction.observe(viewLifecycleOwner) {
            // The boolean passed is true only when teacher_sex equals that literal exactly. A null
            // or any other value gives false.
            ImageUtil.loadPlaceholderImage(
                //预留返回值为空的情况,如班主任昵称，创建时间
                requireContext(), it.teacher_img, mBinding.headImg, it.teacher_sex == "男"
            )
            mBinding.teacherName.text = it.teacher_cnname ?: ""
            // Null parts become empty. For example, class "A" with a null create time shows "A｜".
            mBinding.classTime.text =
                "${it.class_cnname ?: ""}｜${it.dynamic_createtime ?: ""}"
            //内容展示视频+图片，都为空时GONE
            mBinding.mediaGroup.apply {
                // The whole media block hides only when both fields are null or empty. Otherwise
                // the image list and the player each decide their own visibility below.
                if (it.dynamic_videourl.isNullOrEmpty() && it.dynamic_listimgurl.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    //内容展示图片，如果为空GONE
                    it.dynamic_listimgurl.let { listImgUrl ->
                        mBinding.picList.apply {
                            if (listImgUrl.isNullOrEmpty()) {
                                visibility = View.GONE
                            } else {
                                // The field is read as a JSON array of strings. A null parse
                                // result becomes an empty list, and an array such as "[]" also
                                // ends in the GONE branch below.
                                val imagePathList: MutableList<String> =
                                    JSON.parseArray(it.dynamic_listimgurl, String::class.java)
                                        ?: mutableListOf()
                                if (imagePathList.isEmpty()) {
                                    visibility = View.GONE
                                } else {
                                    visibility = View.VISIBLE
                                    // A three-column grid. It is replaced with a new manager on
                                    // every emission.
                                    layoutManager =
                                        GridLayoutManager(requireContext(), 3)
                                    // Rebinding runs this again. Checking for an existing
                                    // decoration means the spacing is added only when none is
                                    // present yet.
                                    runCatching {
                                        //没有间距时触发异常，结果为true；已有间距时结果为false
                                        getItemDecorationAt(0)
                                        false
                                    }.getOrDefault(true).let { bool ->
                                        //默认未添加，添加间距
                                        if (bool) {
                                            val marginLR = DensityUtils.dipToPx(
                                                requireContext(), 6f
                                            )
                                            // Once added, this decoration sits at index 0, so the
                                            // check above finds it on later emissions and no
                                            // second spacing is stacked.
                                            addItemDecoration(RecyclerViewSpacesItemDecoration(marginLR, 0, 0, marginLR))
                                        }
                                    }
                                    // A new adapter is created from the freshly parsed list each
                                    // time, so stale images from an earlier model are dropped.
                                    adapter = PicAdapter(
                                        requireContext(), imagePathList, showAll = true
                                    )
                                }
                            }
                        }
                    }
                    //内容展示视频，如果为空GONE
                    it.dynamic_videourl.let { videoUrl ->
                        mBinding.playerView.apply {
                            if (videoUrl.isNullOrEmpty()) {
                                visibility = View.GONE
                            } else {
                                // The same player instance is reattached on every emission that
                                // carries a video URL.
                                visibility = View.VISIBLE
                                //配置播放器
                                player = exoPlayer
                                // 设置播放的视频URI
                                val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
                                // setMediaItem replaces whatever the player held before, and
                                // prepare begins loading. Playback is not started here, so the
                                // user starts it from the controls.
                                exoPlayer.apply {
                                    //设置资源
                                    setMediaItem(mediaItem)
                                    //开始缓冲
                                    prepare()
                                }
                                //设置全屏按钮点击事件
                                setFullscreenButtonClickListener { fullScreen ->
                                    FullVideoActivity.start(requireContext(), exoPlayer.currentPosition, videoUrl, null)
                                }
                                // On STATE_ENDED it seeks to item index 0 at 0 ms and pauses, so
                                // the view returns to the start instead of staying on the final
                                // frame. Starting playback hides the controller overlay.
                                exoPlayer.addListener(object : Player.Listener {
                                    override fun onPlaybackStateChanged(state: Int) {
                                        when (state) {
                                            Player.STATE_ENDED -> {
                                                //播放器结束,跳到第一个再暂停
                                                exoPlayer.seekTo(0, 0L)
                                                exoPlayer.pause()
                                            }
                                        }
                                    }

                                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                                        if (isPlaying) {
                                            //播放时隐藏 controller
                                            this@apply.hideController()
                                        }
                                    }

                                    override fun onPlayerError(error: PlaybackException) {
                                    }

                                    override fun onPlayerStateChanged(
                                        playWhenReady: Boolean,
                                        playbackState: Int
                                    ) {
                                    }
                                })
                            }
                        }
                    }
                }
            }
            // A null title is shown as an empty string.
            it.dynamic_title.let { title ->
                mBinding.titleText.apply {
                    text = title ?: ""
                }
            }
            //内容不为空后默认展示
            mBinding.contentGroup.apply {
                if (it.dynamic_content.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    mBinding.contentText.apply {
                        // Plain newlines would collapse during HTML parsing, so each one becomes
                        // <br>. For example, "a\nb" becomes "a<br>b" and shows on two lines.
                        val spanned = Html.fromHtml(
                            (it.dynamic_content ?: "").replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY
                        )
                        text = spanned
                    }
                }
            }
            // 审核完成可展示点赞，评论
            val isCom = "1" == it.iscomplete
            if (isCom) {
                mBinding.interactGroup.visibility = View.VISIBLE
                mBinding.thumbCount.text = it.thumbs
                // Only "0" shows the off icon. Null or any other value shows the on icon.
                if ("0" == it.isthumb) {
                    mBinding.thumbIcon.setImageResource(R.mipmap.ic_thumb_off)
                } else {
                    mBinding.thumbIcon.setImageResource(R.mipmap.ic_thumb_on)
                }
                mBinding.commentCount.text = it.comment
            } else {
                mBinding.interactGroup.visibility = View.GONE
            }
            //tag标签允许为null，为null时不显示TagListView
            it.dynamic_tags.let { tagList ->
                mBinding.tagGroup.apply {
                    // Tags arrive as one comma-separated string, and no trimming is done. "a,b"
                    // gives ["a","b"], while "a, b" gives ["a"," b"].
                    if (tagList.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        mBinding.tagListView.setList(tagList.split(","))
                    }
                }
            }
        }
    }

    /**
     * The player's lifetime follows the fragment's, so it is detached from the view here and
     * released in onDestroy.
     */
    override fun onDestroyView() {
        mBinding.playerView.player = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 在这里调用 exoPlayer.release()
        exoPlayer.release()
    }
}
