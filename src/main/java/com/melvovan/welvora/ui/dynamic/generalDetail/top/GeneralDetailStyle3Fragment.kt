/*
 * Fills the top part of a post detail screen from the detail model in the activity-scoped view
 * model, and plays the post's audio, if it has any, with an ExoPlayer. initEvent observes
 * detailModelAction, and each model it receives sets the author header, time line, single image,
 * title, audio card, like and comment counts, and tags. When the model has an audio URL, the
 * player gets that media item and a listener. The listener starts a main-thread handler loop that
 * refreshes the position text and time bar once a second while playback is ready or ended, and
 * removes the loop in other states. The player is built lazily on first access, paused in onPause
 * and released in onDestroyView.
 */
package com.melvovan.welvora.ui.dynamic.generalDetail.top

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.TimeBar
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSON
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.WXTools
import com.melvovan.welvora.common.utils.openWebWithParams
import com.melvovan.welvora.databinding.FragmentClassGeneralTopStyle3LayoutBinding
import com.melvovan.welvora.ui.dynamic.BabyCirclesDetailVM
import com.ms123.enginesdk.utils.ActivityRoom
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.ToastUtil2
import java.util.Formatter
import java.util.Locale

class GeneralDetailStyle3Fragment : BaseFragment() {

    private lateinit var mBinding: FragmentClassGeneralTopStyle3LayoutBinding
    private val viewModel: BabyCirclesDetailVM by activityViewModels()

    /**
     * Pixels per dp, computed on first use because requireContext only works once the fragment is
     * attached.
     */
    private val onePt by lazy {
        DensityUtils.dipToPx(requireContext(), 1f)
    }

    // 播放器初始化
    private val mExoPlayer: ExoPlayer by lazy {
        // Built on first access; onPause and onDestroyView also read it, so the player is created
        // even for posts without audio. Decoder fallback lets a renderer try another decoder when
        // the first one fails to initialize.
        ExoPlayer.Builder(requireActivity())
            .setRenderersFactory(
                DefaultRenderersFactory(requireContext())
                .setEnableDecoderFallback(true) // 关键设置：允许解码器回退
            )
            .build()
    }

    // 时间格式化
    private val formatBuilder = StringBuilder()
    /**
     * One builder/formatter pair shared by every Util.getStringForTime call here; that call resets
     * the builder and formats milliseconds, e.g. 75000 becomes "1:15". All callers run on the main
     * thread, so the shared builder is not used concurrently.
     */
    private val formatter = Formatter(formatBuilder, Locale.getDefault())

    // 进度更新
    private val handler = Handler(Looper.getMainLooper())
    private val updateIntervalMs = 1000L
    /**
     * Self-rescheduling loop: each run refreshes the progress and posts itself again 1000 ms
     * later, so only handler.removeCallbacks stops it.
     */
    private val updateProgressAction = object : Runnable {
        override fun run() {
            updateProgress()
            handler.postDelayed(this, updateIntervalMs)
        }
    }

    /**
     * The observer and all listeners use mBinding, a lateinit, so they rely on this having run
     * first.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = FragmentClassGeneralTopStyle3LayoutBinding
            .inflate(inflater, container, false)
        return mBinding
    }

    override fun initWidgets(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {
        // Bound to viewLifecycleOwner so emissions stop reaching the views once they are
        // destroyed; every emission rebinds all sections from scratch.
        viewModel.detailModelAction.observe(viewLifecycleOwner) { model ->
            // 账号头像和名字
            ImageUtil.loadPlaceholderImage(requireContext(),model.teacher_img,mBinding.headImg,
                model.teacher_sex=="男")
            mBinding.teacherName.text = model.teacher_cnname ?: ""
            // 处理时间和班级相关的显示
            val classCnname = model.class_cnname
            // timeGroup appears only when there is no class name; with one, timeText combines
            // both, e.g. "Class A｜" followed by the create time.
            if (classCnname.isNullOrEmpty()) {
                mBinding.timeGroup.visibility = View.VISIBLE
                mBinding.timeText.text = model.dynamic_createtime ?: ""
            } else {
                mBinding.timeGroup.visibility = View.GONE
                mBinding.timeText.text = (model.class_cnname ?: "") + "｜" + (model.dynamic_createtime ?: "")
            }
            // 单张图
            mBinding.contentImgGroup.visibility = View.GONE
            // The big image URL wins and gets click index 0; the list URL is used only when there
            // is no big image and no audio, with index 1.
            if (!model.dynamic_bimgurl.isNullOrEmpty()) {
                mBinding.contentImgGroup.visibility = View.VISIBLE
                mBinding.contentImg.setOnClickListener(GeneralDetailStyle3ClickListener(this,model,0))
                ImageUtil.showImgAutoHeight(
                    requireContext(),
                    model.dynamic_bimgurl,
                    mBinding.contentImg,
                    10F,
                    15
                )
            } else if (!model.dynamic_listimgurl.isNullOrEmpty() ) {
                //音频不显示图片
                if(!model.dynamic_audiourl.isNullOrEmpty()){
                    // Posts with audio show the audio card instead of the list image.
                    mBinding.contentImgGroup.visibility = View.GONE
                }else{
                    mBinding.contentImgGroup.visibility = View.VISIBLE
                    mBinding.contentImg.setOnClickListener(GeneralDetailStyle3ClickListener(this,model,1))
                    ImageUtil.showImgAutoHeight(
                        requireContext(),
                        model.dynamic_listimgurl,
                        mBinding.contentImg,
                        10F,
                        15
                    )
                }
            }
            // 文字-主题
            val dynamicTitle = model.dynamic_title
            val theTitle: String = dynamicTitle ?: ""
            mBinding.titleText.text = theTitle
            // 播放
            if(model.dynamic_audiourl.isNullOrEmpty()){
                mBinding.audioGroup.visibility = View.GONE
            }else{
                // 设置封面图片
                if(model.dynamic_audioimg.isNullOrEmpty()){
                    // Without a cover image, the card size depends on the audio title: 77 dp tall
                    // with the play button 15 dp from the top when there is no title, 120 dp and
                    // 10 dp when there is one. With a cover image, the layout params stay as
                    // inflated.
                    mBinding.audioImgGroup.visibility = View.GONE
                    if (model.dynamic_audiotitle.isNullOrEmpty()){
                        mBinding.audioTitleGroup.visibility = View.GONE
                        var params = mBinding.audioBg.layoutParams
                        // onePt.toInt() truncates first, so at a density of 2.75 this gives 77 * 2
                        // = 154 px.
                        params.height = 77 * onePt.toInt()
                        mBinding.audioBg.layoutParams = params
                        var paramsPlay = mBinding.playBtn.layoutParams as ConstraintLayout.LayoutParams
                        paramsPlay.topMargin = 15 * onePt.toInt()
                        mBinding.playBtn.layoutParams = paramsPlay
                    }else{
                        mBinding.audioTitleGroup.visibility = View.VISIBLE
                        var params = mBinding.audioBg.layoutParams
                        params.height = 120 * onePt.toInt()
                        mBinding.audioBg.layoutParams = params
                        var paramsPlay = mBinding.playBtn.layoutParams as ConstraintLayout.LayoutParams
                        paramsPlay.topMargin = 10 * onePt.toInt()
                        mBinding.playBtn.layoutParams = paramsPlay
                    }
                }else{
                    mBinding.audioImgGroup.visibility = View.VISIBLE
                    ImageUtil.loadImage(requireContext(), model.dynamic_audioimg,mBinding.audioImg)
                }
                mBinding.audioGroup.visibility = View.VISIBLE
                // 标题
                var theAuTitle = model.dynamic_audiotitle
                mBinding.audioTitle.text = theAuTitle ?: ""
                // 播放时长
                // An empty or non-numeric duration shows as 0.
                val durationMs = ((model.dynamic_audiotime?.toLongOrNull() ?: 0) * 1000)
                val tx2 = Util.getStringForTime(formatBuilder, formatter, durationMs)
                mBinding.durationText.text = tx2
                // 设置进度条监听
                mBinding.timeBar.addListener(thumListener)
                // 设置媒体源和播放器监听
                val mediaItem = MediaItem.fromUri(Uri.parse(model.dynamic_audiourl))
                // setMediaItem replaces whatever the player held before, and prepare starts
                // loading without playing.
                mExoPlayer.setMediaItem(mediaItem)
                mExoPlayer.prepare()
                mExoPlayer.addListener(object : Player.Listener {
                    // Swaps the play button icon between the playing and paused images.
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        if(isPlaying){
                            mBinding.playBtn.setImageResource(R.mipmap.video_icon_03)
                        }else{
                            mBinding.playBtn.setImageResource(R.mipmap.video_icon_04)
                        }
                    }
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // The progress loop runs only in READY and ENDED and is removed in IDLE
                        // and BUFFERING, so the position text stops updating while the player
                        // buffers.
                        if (playbackState == Player.STATE_READY ||
                            playbackState == Player.STATE_ENDED) {
                            handler.post(updateProgressAction)
                        } else {
                            handler.removeCallbacks(updateProgressAction)
                        }
                        when (playbackState) {
                            Player.STATE_READY -> {
                                // The time bar's length comes from the player, not from the
                                // model's audio time.
                                val duration = mExoPlayer.duration
                                mBinding.timeBar.setDuration(duration)
                            }
                            Player.STATE_ENDED -> {
                                // 播放结束后回到开头并暂停
                                mExoPlayer.seekTo(0, 0L)
                                mExoPlayer.pause()
                            }
                        }
                    }
                    override fun onPlayerError(error: PlaybackException) {

                    }
                    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {

                    }
                })
                // One button toggles between playing and paused, based on the player's current
                // state.
                mBinding.playBtn.setOnClickListener {
                    if (mExoPlayer.isPlaying) {
                        mExoPlayer.pause()
                    } else {
                        mExoPlayer.play()
                    }
                }
            }
            when(model.codemodels_id){
                "11"->{
                }
                "13"->{
                }
                "14"->{
                }
            }
            // 评论
            if(model.iscomplete=="1"){
                // Counts and the like icon appear only when iscomplete is "1"; isthumb "0" picks
                // icon 01, and any other value, null included, picks icon 02.
                mBinding.interactionGroup.visibility = View.VISIBLE
                mBinding.thumbCount.text = model.thumbs
                if(model.isthumb=="0"){
                    mBinding.thumbIcon.setImageResource(R.mipmap.thumb_icon_01)
                }else{
                    mBinding.thumbIcon.setImageResource(R.mipmap.thumb_icon_02)
                }
                mBinding.commentText.text = model.comment
            }else{
                mBinding.interactionGroup.visibility = View.GONE
            }
            // 标签设置
            if(!model.dynamic_tags.isNullOrEmpty()){
                mBinding.tagGroup.visibility = View.VISIBLE
                // The split does not trim, so "a, b" gives "a" and " b".
                val tagList = model.dynamic_tags.split(",")
                mBinding.tagList.setList(tagList)
            }else{
                mBinding.tagGroup.visibility = View.GONE
            }
        }
    }

    // 进度条监听器
    private val thumListener = object : TimeBar.OnScrubListener {
        // While the user drags, only the position text follows the thumb. On a release that is not
        // canceled, the player seeks if seeking is allowed, the progress is refreshed at once, and
        // playback starts even if it was paused before. A canceled drag leaves the scrubbed text
        // until the next loop tick.
        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            val tx = Util.getStringForTime(formatBuilder, formatter, position)
            mBinding.positionText.text = tx
        }
        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            val tx = Util.getStringForTime(formatBuilder, formatter, position)
            mBinding.positionText.text = tx
        }
        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            if (!canceled) {
                if (mExoPlayer.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)) {
                    mExoPlayer.seekTo(position)
                }
                updateProgress()
                mExoPlayer.play()
            }
        }
    }

    /**
     * Opens what the post points to, in this order: an external URL, then a mini program, then an
     * image viewer. Only the first branch that matches runs. A post with an original ID but no
     * vapplink opens nothing. The web title is dynamic_headname when dynamic_ishead is "1";
     * otherwise it is the default detail title string.
     */
    fun openDetailTarget(targetModel:BabyCircleModel) {
        // 第一优先级：外部链接
        if (!targetModel.dynamic_outopenurl.isNullOrEmpty()) {
            val url = targetModel.dynamic_outopenurl
            val title = if (targetModel.dynamic_ishead == "1") targetModel.dynamic_headname else getString(R.string.detail_top_web_title)
            requireContext().openWebWithParams(title ?: "", url, null)
        }
        // 第二优先级：小程序原始 ID
        else if (!targetModel.dynamic_original.isNullOrEmpty()) {
            if (!targetModel.dynamic_vapplink.isNullOrEmpty()) {
                val query = targetModel.dynamic_original
                // Case-sensitive search that matches "gh_" anywhere in the ID, not only at the
                // start. A miss shows a toast and returns without launching.
                if(!query.contains("gh_", false)){
                    ToastUtil2.showToast("打开小程序: 获取到的是:$query  不是原始ID，以gh_开头")
                    return
                }
                WXTools.launchMiniProgram(query, targetModel.dynamic_vapplink)
            }
        }
        // 第三优先级：普通图片列表 (只有不是详情时处理)
        else if (targetModel.dynamic_isdetail == "0" && !targetModel.dynamic_listimgurl.isNullOrEmpty()) {
            // Expects a JSON array of strings. If parsing throws, the whole value is treated as
            // one URL; if parsing returns null, the list is empty and no viewer opens.
            val list = runCatching {
                JSON.parseArray(targetModel.dynamic_listimgurl, String::class.java) ?: ArrayList()
            }.getOrElse {
                listOf(targetModel.dynamic_listimgurl)
            }
            if (list.isNotEmpty()) {
                val ac = ActivityRoom.getTopActivity()
                // Opens on the top activity at index 0.
                ImageUtil.showImageList(list, 0, ac)
            }
        }
    }

    private fun updateProgress() {
        // Reads the current and buffered positions from the player and pushes them to the text and
        // the time bar; it is called by the loop and after a scrub.
        val position = mExoPlayer.currentPosition
        val bufferedPosition = mExoPlayer.bufferedPosition
        val tx = Util.getStringForTime(formatBuilder, formatter, position)
        mBinding.positionText.text = tx
        mBinding.timeBar.setPosition(position)
        mBinding.timeBar.setBufferedPosition(bufferedPosition)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops playback, drops the media item and frees the player's decoders and other
        // resources.
        mExoPlayer.stop()
        mExoPlayer.clearMediaItems()
        mExoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Pauses audio when the screen leaves the foreground; onResume does not restart it, so the
        // user must tap play again.
        if (mExoPlayer.isPlaying) {
            mExoPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()

    }
}
