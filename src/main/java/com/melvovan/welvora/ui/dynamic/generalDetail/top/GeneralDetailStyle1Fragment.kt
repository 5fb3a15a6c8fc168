/*
 * Shows the top part of a dynamic's detail screen: teacher, class and time, title, HTML content,
 * an image grid or a video, an external link, tags and a confirm button. All data comes from the
 * activity-scoped BabyCirclesDetailVM, so this fragment shares state with its host activity. Each
 * detailModelAction value rebinds every section, and updateKnowAction switches the confirm button
 * to its done state. One ExoPlayer lives as long as the fragment: the view attaches it,
 * onDestroyView detaches it and onDestroy releases it.
 */
package com.melvovan.welvora.ui.dynamic.generalDetail.top

import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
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
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import com.melvovan.welvora.ui.dynamic.FullVideoActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSON
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.FragmentClassGeneralTopStyle1LayoutBinding
import com.melvovan.welvora.ui.dynamic.BabyCirclesDetailVM
import com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter.PicAdapter
import com.ms123.enginesdk.utils.DensityUtils

class GeneralDetailStyle1Fragment : BaseFragment() {

    private lateinit var mBinding: FragmentClassGeneralTopStyle1LayoutBinding
    /**
     * Scoped to the activity, so the detail data and the confirm result come from the instance the
     * activity shares.
     */
    val viewModel: BabyCirclesDetailVM by activityViewModels()

    /**
     * Built on first access and kept across view re-creation; decoder fallback lets playback try
     * another decoder when the first one cannot be initialised.
     */
    private val mExoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(requireActivity())
            .setRenderersFactory(
                DefaultRenderersFactory(requireContext())
                    .apply { setEnableDecoderFallback(true) })
            .build()
    }

    override fun initWidgets(saveInstanceState: Bundle?) {

    }

    override fun initEvent() {

        // Runs for every new detail value, and again with the latest value after the view is
        // re-created, so each section sets its own visibility instead of relying on the layout
        // default.
        viewModel.detailModelAction.observe(viewLifecycleOwner) { detailDynamic ->
            // 老师头像
            ImageUtil.loadPlaceholderImage(
                requireContext(), detailDynamic.teacher_img, mBinding.headImg, detailDynamic.teacher_sex == "男"
            )

            // 老师名字
            mBinding.teacherName.text = detailDynamic.teacher_cnname ?: ""
            // Both parts fall back to empty text, so a missing class name gives "｜" followed only
            // by the time.
            mBinding.classTime.text =
                "${detailDynamic.class_cnname ?: ""}｜${detailDynamic.dynamic_createtime ?: ""}"
            // 标题
            mBinding.titleText.text = detailDynamic.dynamic_title ?: ""
            // 内容
            if (detailDynamic.dynamic_content.isNullOrEmpty()) {
                mBinding.contentGroup.visibility = View.GONE
            } else {
                mBinding.contentGroup.visibility = View.VISIBLE
                // HTML parsing collapses raw newlines, so they become <br> first; "a\nb" renders
                // on two lines. Flag 0 selects the legacy parsing mode.
                val html = Html.fromHtml(
                    detailDynamic.dynamic_content.orEmpty()
                        .replace("\n", "<br>"), 0
                )
                mBinding.contentText.text = html
            }
            // 图片或视频
            if (detailDynamic.dynamic_videourl.isNullOrEmpty() && detailDynamic.dynamic_listimgurl.isNullOrEmpty()) {
                // Hidden only when both fields are empty; the image and video branches below make
                // it visible again.
                mBinding.mediaGroup.visibility = View.GONE
            }
            // 图片
            if (!detailDynamic.dynamic_listimgurl.isNullOrEmpty() && detailDynamic.dynamic_listimgurl.isNotEmpty()) {
                // 可见
                mBinding.mediaGroup.visibility = View.VISIBLE
                // The field holds a JSON array of strings; ["a.jpg","b.jpg"] gives two cells in
                // the first row of the three-column grid. A null parse result becomes an empty
                // list.
                val listImgUrl = JSON.parseArray(
                    detailDynamic.dynamic_listimgurl, String::class.java
                ) ?: ArrayList()
                if (listImgUrl.isEmpty()) {
                    mBinding.picRecycler.visibility = View.GONE
                } else {
                    mBinding.picRecycler.visibility = View.VISIBLE
                    mBinding.picRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
                    // 是否添加item decoration
                    var addItemDecoration = true
                    // getItemDecorationAt(0) throws when no decoration exists, which leaves the
                    // flag true; this keeps repeated values from stacking the 6dp spacing.
                    runCatching {
                        // 访问item decoration，检测是否有
                        mBinding.picRecycler.getItemDecorationAt(0)
                        // 有的话，证明已经添加过，值测试一次即可
                        addItemDecoration = false
                    }
                    if (addItemDecoration) {
                        val space = DensityUtils.dipToPx(requireContext(), 6f)
                        mBinding.picRecycler.addItemDecoration(RecyclerViewSpacesItemDecoration(space, 0, 0, space))
                    }
                    mBinding.picRecycler.adapter = PicAdapter(
                        requireContext(), listImgUrl, true
                    )
                }
            }
            // 视频
            if (!detailDynamic.dynamic_videourl.isNullOrEmpty() && detailDynamic.dynamic_videourl.isNotEmpty()) {
                mBinding.mediaGroup.visibility = View.VISIBLE
                mBinding.playerView.visibility = View.VISIBLE
                val videoUrl = detailDynamic.dynamic_videourl
                mBinding.playerView.apply {
                    // The fullscreen button passes the current position and the URL, so the
                    // full-screen activity can continue from the same point.
                    player = mExoPlayer
                    // 给视频播放器自定义全屏按钮设置点击事件
                    setFullscreenButtonClickListener {
                        FullVideoActivity.start(requireContext(), mExoPlayer.currentPosition, videoUrl, null)
                    }
                }
                // Setting the item replaces any earlier one, and prepare starts buffering.
                // Playback still waits for the user because playWhenReady is not set here.
                mExoPlayer.run {
                    setMediaItem(MediaItem.fromUri(Uri.parse(videoUrl)))
                    prepare()
                }
                mExoPlayer.addListener(object : Player.Listener {
                    override fun onDeviceVolumeChanged(reason: Int, newPosition: Boolean) {
                    }

                    override fun onPlaybackStateChanged(onState: Int) {
                        // Rewinding and pausing leaves the player at the start, so pressing play
                        // replays the video instead of staying in the ended state.
                        when (onState) {
                            // On end, the player is paused after seekTo(0, 0).
                            Player.STATE_ENDED -> {
                                // 视频播放完
                                mExoPlayer.seekTo(0, 0)
                                mExoPlayer.pause()
                            }
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                    }

                    override fun onIsPlayingChanged(isLoading: Boolean) {
                        // When playback starts, the controller is hidden so it does not cover the
                        // video. When playback stops, the controller is left as it is.
                        if (isLoading) {
                            mBinding.playerView.hideController()
                        }
                    }
                })
            }
            // 外链获取
            if (!detailDynamic.dynamic_outopenname.isNullOrEmpty() && !detailDynamic.dynamic_outopenurl.isNullOrEmpty()) {
                // The row needs both a name and a URL; otherwise it is hidden. The click handler
                // receives the whole detail model together with 0.
                mBinding.outOpenGroup.visibility = View.VISIBLE
                mBinding.outOpenName.text = detailDynamic.dynamic_outopenname.orEmpty()
                mBinding.outOpenLayout.setOnClickListener(
                    GeneralDetailStyle1ClickListener(this, detailDynamic, 0)
                )
            } else {
                mBinding.outOpenGroup.visibility = View.GONE
            }
            // 标签
            if (detailDynamic.dynamic_tags.isNullOrEmpty()) {
                mBinding.tagGroup.visibility = View.GONE
            } else {
                mBinding.tagGroup.visibility = View.VISIBLE
                // Tags are comma-separated; "art,music" gives two tags. Nothing is trimmed, so
                // spaces stay in the tag text.
                mBinding.tagListView.setList(detailDynamic.dynamic_tags.split(","))
            }
            // 需要确认
            if (detailDynamic.dynamic_isaffirm == "1") {
                // Only "1" counts as true, both here and for iscomplete; null or any other value
                // falls to the else branch.
                mBinding.affirmGroup.visibility = View.VISIBLE
                if (detailDynamic.iscomplete == "1") {
                    mBinding.affirmBtn.text = getString(R.string.verify_done)
                    mBinding.affirmBtn.isEnabled = false
                    mBinding.affirmBtn.setBackgroundResource(R.drawable.shape_btn_green_back_565656_back)
                } else {
                    mBinding.affirmBtn.text = getString(R.string.verify)
                    mBinding.affirmBtn.isEnabled = true
                    mBinding.affirmBtn.setBackgroundResource(R.drawable.shape_btn_yellow_back_white_back)
                    // Only the pending state gets a click handler, built with 1; a completed
                    // button is disabled instead.
                    mBinding.affirmBtn.setOnClickListener(
                        GeneralDetailStyle1ClickListener(this, detailDynamic, 1)
                    )
                }
            } else {
                mBinding.affirmGroup.visibility = View.GONE
            }
        }

        viewModel.updateKnowAction.observe(viewLifecycleOwner) {
            // 确认的
            if (it) {
                // The cached model is updated too, so it agrees with the button. A false value
                // changes nothing.
                viewModel.circleModel?.iscomplete = "1"
                mBinding.affirmBtn.text = getString(R.string.verify_done)
                mBinding.affirmBtn.isEnabled = false
                mBinding.affirmBtn.setBackgroundResource(R.drawable.shape_btn_green_back_565656_back)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // Kept in mBinding because the observers and onDestroyView read it; it must be set before
        // the observers in initEvent run.
        val binding = FragmentClassGeneralTopStyle1LayoutBinding.inflate(inflater, parent, false)
        mBinding = binding
        return binding
    }

    override fun onDestroyView() {
        // Clearing the player also removes the view's listener from it, so the player, which
        // outlives the view, no longer refers to the destroyed view.
        super.onDestroyView()
        // The player is detached from the view and kept for the next view.
        mBinding.playerView.player = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released together with the fragment.
        mExoPlayer.release()
    }
}
