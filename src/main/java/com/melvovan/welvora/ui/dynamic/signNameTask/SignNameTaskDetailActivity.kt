/*
 * Shows the detail of a sign-name task passed in through the intent and lets the user sign it or
 * view existing signatures. onInit reads the model, fills the teacher, text, end-time and media
 * views, then chooses between opening the signing dialog, showing the history fragment, or asking
 * the view model for the sign reply detail. The observers in initEvent react to a finished
 * signature and to that detail result by switching to the history view or to a disabled submit
 * button. onDestroy releases the ExoPlayer, the audio player and the back callback, and back
 * navigation returns the position and possibly updated model to the caller.
 */
package com.melvovan.welvora.ui.dynamic.signNameTask

import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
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
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.setOnClickFirstListener
import com.melvovan.welvora.common.utils.formatDuration
import com.melvovan.welvora.common.utils.permission.PermissionsHelper
import com.melvovan.welvora.databinding.ActivitySignNameBinding
import com.melvovan.welvora.media.audio.audio.AudioPlayerUtil
import com.melvovan.welvora.ui.dynamic.BabyCirclesDetailVM
import com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter.PicAdapter
import com.melvovan.welvora.ui.dynamic.generalTask.fragment.MultiClickListener
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.SP_Util
import app.option.listeners.DispatchClickListener
import app.util.CommonHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Keeps the task state on BabyCirclesDetailVM (number, circleModel, dynamicId), so the observers
 * and the back callback read the same values that onInit stored.
 */
class SignNameTaskDetailActivity : BaseActivity() {

    /**
     * Inflated once on first use; inflateBinding hands this same instance to BaseActivity, and the
     * companion reaches it through the activity argument.
     */
    private val mBinding by lazy {
        ActivitySignNameBinding.inflate(layoutInflater)
    }

    /** 注入 ViewModel */
    private val viewModel: BabyCirclesDetailVM by viewModels()

    /** 注入DataStorage */
    private val dataStorage by inject<DataStorage>()
    /**
     * Set in onPause from whether the shared audio player was playing, and read in onResume so
     * audio only restarts if it was playing when the user left.
     */
    private var audioWasPlaying = false

    companion object {
        /**
         * Switches to the read-only history view: the submit and blur overlays are hidden and
         * SignNameHistoryFragment is shown in showSignNameListFragment. Called when the task is
         * already complete, after a signature, and when a sign detail exists.
         */
        fun showSignHistory(activity: SignNameTaskDetailActivity) {
            activity.mBinding.submitGroup.visibility = View.GONE
            activity.mBinding.blurGroup.visibility = View.GONE
            activity.viewModel

            activity.switchFragment(
                0,
                R.id.showSignNameListFragment,
                SignNameHistoryFragment::class.java
            )
        }
    }

    override fun isLightNavigationBar() = true

    override fun isLightStatusBar() = true

    override fun inflateBinding(): ViewBinding = mBinding

    /**
     * Sizes the statusView spacer to the reported status bar height so the header starts below the
     * status bar.
     */
    override fun onStatusBarHeightChanged(height: Int) {
        mBinding.statusView.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = height
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // Done at the very start of onInit, so the permission launchers exist before any handler
        // on this screen can ask for a permission.
        PermissionsHelper.registerLaunchers(this)

        // Routes the on-screen back button through the dispatcher so it takes the same path as
        // system back, including the result set in mBackPressedCallback.
        mBinding.backBtn.setOnClickListener {
            // 返回按钮
            onBackPressedDispatcher.onBackPressed()
        }

        //监听返回按钮
        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)

        // Manual reopening of the signing dialog: each tap builds a new SignNameFragmentDialog
        // whose dismiss callback hides blurGroup, the same as the automatic opening further down.
        mBinding.submitBtn.setOnClickFirstListener(lifecycleScope, 1000L) {
            val fragment = SignNameFragmentDialog().apply {
                position = 74497
                // 设置 dismiss 回调
                onDismissCallback = {
                    this@SignNameTaskDetailActivity.mBinding.blurGroup.visibility = View.GONE
                }
            }
            fragment.show(supportFragmentManager, "SignNameFragment")
        }

        /** 获取界面传递数据 */
        lifecycleScope.launch(Dispatchers.Main) {

            // The caller's list index, 0 if absent, is kept on the view model so the back callback
            // can send it back unchanged.
            viewModel.number = intent.getIntExtra("DATA_INDEX", 0)
            //获取activity 传递过来的实体数据
            val detailModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed getSerializableExtra; older releases use the
                // deprecated untyped call and a cast.
                intent.getSerializableExtra("DATA_KEY", BabyCircleModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("DATA_KEY") as BabyCircleModel
            }
            // circleModel is the object later marked complete after signing and put into the back
            // result, so changes to it are what the caller receives.
            viewModel.circleModel = detailModel
            viewModel.dynamicId = detailModel?.dynamic_id

            //标记该条动态信息已读
            viewModel.markRead(viewModel.dynamicId)

            // All view setup below runs only for a non-null model; with a null model the views
            // keep their inflated state.
            with(mBinding) {
                detailModel?.let { model ->
                    // 加载头像
                    ImageUtil.loadPlaceholderImage(
                        this@SignNameTaskDetailActivity,
                        model.teacher_img,
                        headImg,
                        model.teacher_sex == "男"
                    )

                    // 设置文本内容
                    teacherNameTxt.text = model.teacher_cnname ?: ""
                    // Builds the class and time line from class_cnname, a full-width bar and
                    // dynamic_createtime, with null parts as empty strings.
                    classTimeTxt.text = CommonHelper.concatThree(
                        model.class_cnname ?: "", "｜", model.dynamic_createtime ?: ""
                    )
                    titleTxt.text = model.dynamic_title ?: ""

                    // 处理可空内容
                    if (!model.dynamic_content.isNullOrEmpty()) {
                        contentGroup.visibility = View.VISIBLE
                        // Newlines become <br> before HTML parsing because HTML rendering treats
                        // raw line breaks as spaces; for example "a\nb" shows on two lines.
                        val contentStr = (model.dynamic_content ?: "").replace("\n", "<br>")
                        val htmlText: Spanned = Html.fromHtml(contentStr, Html.FROM_HTML_MODE_LEGACY)
                        contentTxt.text = htmlText
                    } else {
                        contentGroup.visibility = View.GONE
                    }

                    // 处理结束时间
                    val endTime = model.dynamic_endtime
                    if (!endTime.isNullOrEmpty()) {
                        endTimeGroup.visibility = View.VISIBLE
                        // dynamic_endtime is split on spaces into date and time, and the time on
                        // colons, so a time part "18:30" fills hour "18" and minute "30"; any
                        // seconds are not shown.
                        val parts = endTime.split(" ")
                        endDateTxt.text = parts[0] // 日期
                        val timeParts = parts[1].split(":")
                        endHourTxt.text = timeParts[0]
                        endMinuteTxt.text = timeParts[1]
                    } else {
                        endTimeGroup.visibility = View.GONE
                    }

                    // 处理媒体组件组显隐
                    val hasAudio = !model.dynamic_audiourl.isNullOrEmpty()
                    val hasImages = !model.dynamic_listimgurl.isNullOrEmpty()
                    val hasVideo = !model.dynamic_videourl.isNullOrEmpty()
                    val hasFile = !model.fileurl.isNullOrEmpty()

                    // When no media exists, the group is hidden and return@let skips all per-media
                    // setup, so the voice, picture, video and file views keep their inflated
                    // state.
                    if (hasAudio || hasImages || hasVideo || hasFile) {
                        mediaGroup.visibility = View.VISIBLE
                    } else {
                        mediaGroup.visibility = View.GONE
                        return@let
                    }

                    // 处理音频
                    if (hasAudio) {
                        voiceLayout.visibility = View.VISIBLE
                        // The audio time is in seconds; "12" becomes 12000 ms, and a missing, empty
                        // or non-numeric value becomes 0.
                        val duration = (model.dynamic_audiotime?.toLongOrNull() ?: 0) * 1000
                        formatDuration(voiceTimeTxt, duration)

                        voicePlayImg.setOnClickListener(
                            MultiClickListener(
                                model,
                                2,
                                this@SignNameTaskDetailActivity,
                                this
                            )
                        )
                    } else voiceLayout.visibility = View.GONE

                    // 处理图片列表
                    if (hasImages) {
                        // dynamic_listimgurl holds a JSON array of image URL strings; a null parse
                        // result falls back to an empty list.
                        val picList = JSON.parseArray(
                            model.dynamic_listimgurl,
                            String::class.java
                        ) ?: arrayListOf()
                        picRecyclerView.visibility = View.VISIBLE
                        // Three-column grid.
                        picRecyclerView.layoutManager = GridLayoutManager(this@SignNameTaskDetailActivity, 3)
                        // getItemDecorationAt(0) throws when no decoration exists yet, so the 6dp
                        // spacing is added only the first time and repeated setup does not stack
                        // the gaps.
                        picRecyclerView.runCatching { getItemDecorationAt(0) }
                            .onFailure {
                                // 捕获异常（抛出则说明当前未添加)
                                val space = DensityUtils.dipToPx(
                                    this@SignNameTaskDetailActivity,
                                    6f
                                )
                                picRecyclerView.addItemDecoration(RecyclerViewSpacesItemDecoration(space, 0, 0, space))
                            }
                        picRecyclerView.visibility = View.VISIBLE
                        val adapter = PicAdapter(
                            this@SignNameTaskDetailActivity,
                            picList,
                            true
                        )
                        picRecyclerView.run {
                            overScrollMode = View.OVER_SCROLL_NEVER
                            picRecyclerView.adapter = adapter
                        }
                    } else picRecyclerView.visibility = View.GONE


                    // 处理视频
                    if (hasVideo) {
                        playerView.visibility = View.VISIBLE
                        val videoUrl = model.dynamic_videourl ?: ""
                        // 设置播放器
                        playerView.player = player

                        // 准备媒体
                        val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
                        // prepare() loads the media while playWhenReady stays at its default of
                        // false, so the video waits for the user instead of starting by itself.
                        player.setMediaItem(mediaItem)
                        player.prepare()

                        // 设置播放控制器全屏按钮点击事件
                        playerView.setFullscreenButtonClickListener {
                            // Hands the current playback position and the URL to
                            // FullVideoActivity.
                            FullVideoActivity.start(this@SignNameTaskDetailActivity, player.currentPosition, videoUrl, null)
                        }

                        // 监听播放器事件
                        player.addListener(object : Player.Listener {
                            // The parameter carries the is-playing flag despite its name, so the
                            // controller is hidden each time playback starts.
                            override fun onIsPlayingChanged(isLoading: Boolean) {
                                if (isLoading) playerView.hideController()
                            }

                            override fun onPlaybackStateChanged(state: Int) {
                                // Seeking to item 0 at 0 ms and pausing leaves the video ready to
                                // replay from the start instead of resting in the ended state.
                                if (state == Player.STATE_ENDED) {
                                    // 播放结束后回到开头并暂停
                                    player.seekTo(0, 0L)
                                    player.pause()
                                }
                            }

                            override fun onPlayerError(error: PlaybackException) {
                            }

                            override fun onDeviceVolumeChanged(
                                volume: Int,
                                muted: Boolean,
                            ) {
                            }
                        })
                    } else playerView.visibility = View.GONE

                    // 处理文件
                    if (hasFile) {
                        val fileNameStr = model.filename ?: ""

                        // The substring checks run in the order docx, xlsx, pdf, so a name
                        // matching several gets the last match's style, and a name matching none
                        // keeps the layout's default look.
                        if (fileNameStr.contains("docx")) {
                            fileLayout.setBackgroundResource(R.drawable.bg_word)
                            fileIconImg.setImageResource(R.mipmap.ic_word)
                        }
                        if (fileNameStr.contains("xlsx")) {
                            fileLayout.setBackgroundResource(R.drawable.bg_xls)
                            fileIconImg.setImageResource(R.mipmap.ic_xls)
                        }
                        if (fileNameStr.contains("pdf")) {
                            fileLayout.setBackgroundResource(R.drawable.bg_pdf)
                            fileIconImg.setImageResource(R.mipmap.ic_pdf)
                        }

                        fileNameTxt.text = fileNameStr
                        fileLayout.visibility = View.VISIBLE
                        fileLayout.isEnabled = true
                        fileLayout.setOnClickListener(
                            DispatchClickListener(
                                13,
                                this@SignNameTaskDetailActivity,
                                model
                            )
                        )
                    } else {
                        fileLayout.visibility = View.GONE
                        fileLayout.isEnabled = false
                    }
                }
            }
            // With canvote "1": if iscomplete is "1" the history opens and the reply detail loads,
            // otherwise the signing dialog opens by itself only for a non-empty token and a login
            // whose isstrange is not "1". With any other canvote only the reply detail is loaded,
            // and taskSignDetailAction then picks the view.
            detailModel?.apply {
                if (canvote == "1") {
                    // 教师控制能否签名
                    if (iscomplete == "1") {
                        // 显示签名列表
                        showSignHistory(this@SignNameTaskDetailActivity)
                        //查询是否有签章
                        viewModel.loadTaskSignReplyDetail(taskId = viewModel.dynamicId)
                    } else {
                        // 显示签名对话框
                        val token = SP_Util.getToken()
                        // Both a stored token and a login not flagged isstrange "1" are needed;
                        // otherwise the submit and blur overlays are hidden and the user cannot
                        // sign from this screen.
                        if (!token.isNullOrEmpty() && dataStorage.getLoginInfo()?.isstrange != "1") {
                            mBinding.submitGroup.visibility = View.VISIBLE
                            mBinding.blurGroup.visibility = View.VISIBLE
                            viewModel
                            val fragment = SignNameFragmentDialog().apply {
                                position = 74497
                                // 设置 dismiss 回调
                                onDismissCallback = {
                                    this@SignNameTaskDetailActivity.mBinding.blurGroup.visibility = View.GONE
                                }
                            }
                            fragment.show(supportFragmentManager, "SignNameFragment")
                        } else {
                            //隐藏签字按钮
                            mBinding.submitGroup.visibility = View.GONE
                            mBinding.blurGroup.visibility = View.GONE
                        }
                    }
                } else {
                    //显示签名列表
                    viewModel.loadTaskSignReplyDetail(taskId = viewModel.dynamicId)
                }
            }
        }
    }

    override fun initEvent() {
        // After any emission of submitSignNameAction the screen switches to history, circleModel's
        // iscomplete becomes "1" so the back result reports the task as done, and the reply detail
        // reloads; taskSignDetailAction then shows history for a detail or a disabled submit
        // button for null.
        with(viewModel) {
            //监听签名回调
            submitSignNameAction.observe(this@SignNameTaskDetailActivity) { isSuccess ->
                showSignHistory(this@SignNameTaskDetailActivity)
                //将任务设置为已完成
                circleModel?.iscomplete = "1"
                //查询签章列表
                viewModel.loadTaskSignReplyDetail(taskId = viewModel.dynamicId)
            }

            //监听签名详情回调
            taskSignDetailAction.observe(this@SignNameTaskDetailActivity) { detailModel ->
                if (detailModel == null) {
                    //界面显示签字按钮
                    mBinding.submitGroup.visibility = View.VISIBLE
                    // For a null detail the button stays visible but is dimmed to half alpha and
                    // its click listener is cleared, so the signing dialog cannot be opened from
                    // it.
                    mBinding.submitBtn.apply {
                        alpha = 0.5f
                        setOnClickListener(null)
                    }
                } else {
                    //进入界面，显示签名列表
                    showSignHistory(this@SignNameTaskDetailActivity)
                }
            }
        }
    }

    /** 初始化androidx.media3组件播放器 */
    private val player: ExoPlayer by lazy {
        // Built on first access, either in onInit's video branch or, at the latest, in onDestroy
        // when it is released.
        ExoPlayer.Builder(this)
            .setRenderersFactory(DefaultRenderersFactory(this).apply {
                // Decoder fallback lets Media3 try another decoder when the first choice fails to
                // initialise, instead of failing the video outright.
                setEnableDecoderFallback(true)
            })
            .build()
    }

    /**
     * Teardown happens in one place: the back callback is detached, the ExoPlayer is stopped and
     * released, and the shared audio player is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        //解除返回监听
        mBackPressedCallback.remove()
        player.stop()
        player.release()
        AudioPlayerUtil.release()
    }

    override fun onPause() {
        super.onPause()
        // Read before pause() so the flag reflects playback as the user left it.
        audioWasPlaying = AudioPlayerUtil.player?.isPlaying == true
        AudioPlayerUtil.pause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes by setting playWhenReady on the existing player; a null player leaves audio
        // stopped.
        if (audioWasPlaying) AudioPlayerUtil.player?.playWhenReady = true
    }

    /** 创建返回按钮回调 */
    private val mBackPressedCallback: OnBackPressedCallback by lazy {
        // Enabled from creation, so every back press, from the system or from backBtn, ends here:
        // the list position and current circleModel go back with result code 2000 before the
        // activity finishes.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent()
                intent.putExtra("position", viewModel.number)
                // 设置返回的数据
                intent.putExtra("detailModel", viewModel.circleModel)
                // 设置结果码并将 Intent 传递给调用方
                setResult(2000, intent)
                finish()
            }
        }
    }
}
