/*
 * Shows the detail page for one dubbing work. The launching Intent supplies the work id, type,
 * school, dynamic id and an optional list position, and getDetail is requested from MyWorkVM. Each
 * detailAction emission then fills the screen: it builds a share URL for the view model, loads the
 * page audio into one ExoPlayer playlist toggled by playImg, maps the score onto the rating bar,
 * and opens the comment box only when there is exactly one review. A submitted comment refetches
 * the detail and raises the comment count on the carried BabyCircleModel, which the back handler
 * returns with result code 2000.
 */
package com.melvovan.welvora.ui.myWorks

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.dialog.LoadingUtil
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.response.WorkDetailAudio
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.KeyBordUtil
import com.melvovan.welvora.common.utils.currentLanguageCode
import com.melvovan.welvora.databinding.ActivityMyWorkDetailBinding
import com.melvovan.welvora.media.audio.audio.AudioPlayerUtil
import com.melvovan.welvora.ui.dynamic.generalDetail.KeyboardLayoutListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.ArrayList

class MyWorkDetailActivity : BaseActivity() {

    /**
     * workType and workId come from Intent extras and are passed to both getDetail and
     * submitComment. A null or empty workId leaves the page with no request and no play or comment
     * handlers.
     */
    var workType: String? = null
    var workId: String? = null
    private var workSchool: String? = null
    private var dynamicId: String? = null

    /**
     * Set only when the detail holds exactly one review, and sent with every submitted comment. It
     * stays null otherwise.
     */
    var reviewLogId: String? = null

    /**
     * Converts one typographic point to pixels for this display, truncating to Int before any
     * multiplication. For example, if 1pt is about 6.1 px it becomes 6, so 19pt padding is 114 px
     * rather than about 116.
     */
    private val onePtSize by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 1f, resources.displayMetrics).toInt()
    }

    //全局变量，传值多处使用
    private var dataIndex: Int = -1
    /**
     * Enabled from construction. onInit registers it with the dispatcher, backImg also invokes it
     * directly, and onDestroy removes it.
     */
    private val mBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Only a non-negative DATA_INDEX sends a result. The -1 default closes without one.
                if (dataIndex >= 0) {
                    val intent = Intent()
                    intent.putExtra("position", dataIndex)
                    // This is the model read from DATA_KEY, possibly with its comment count
                    // already raised by submitAction.
                    intent.putExtra("detailModel", viewModel.babyCircleModel)
                    setResult(2000, intent)
                }
                finish()
            }
        }
    }

    private val gson by lazy { Gson() }

    /**
     * Each detail emission, including the refetch after a comment, rebuilds the playlist. This
     * flag keeps listeners from stacking, so only the first listener is ever attached.
     */
    private var playerListenerAdded = false

    /**
     * Built lazily on first access. onPause and onDestroy both touch it, so a player is created
     * even when no audio was loaded. Decoder fallback lets ExoPlayer try another decoder when the
     * preferred one fails to initialise.
     */
    val mExoPlayer by lazy { run {
        val renderersFactory = DefaultRenderersFactory(this).apply {
            setEnableDecoderFallback(true) // 启用软件回退
        }
        ExoPlayer.Builder(this)
            .setRenderersFactory(renderersFactory)
            .build()
    }
    }

    private val dataStorage: DataStorage by inject()

    val viewModel: MyWorkVM by viewModels()

    val mBinding: ActivityMyWorkDetailBinding by lazy {
        ActivityMyWorkDetailBinding.inflate(layoutInflater)
    }

    companion object {
        const val NO_OP_CODE = 0
    }

    override fun onInit(bundle: Bundle?) {

        // 监听布局变化
        val contentView = findViewById<View>(android.R.id.content)
        // Observes global layout on the content root so KeyboardLayoutListener can react when the
        // soft keyboard resizes the window.
        contentView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardLayoutListener(
                contentView,
                this,
                2
            )
        )

        // The -1 default means no list position. That value skips reading DATA_KEY, skips
        // returning a result on back, and skips the comment count increment.
        dataIndex = intent.getIntExtra("DATA_INDEX", -1)
        workType = intent.getStringExtra("WORK_TYPE_KEY")
        workId = intent.getStringExtra("WORK_ID_KEY")
        workSchool = intent.getStringExtra("WORK_SCHOOL_KEY")
        dynamicId = intent.getStringExtra("WORK_DYNAMIC_ID_KEY")

        viewModel.workSchool = workSchool

        if (dataIndex >= 0) {
            // Runs in a launched coroutine, so babyCircleModel is assigned after onInit returns,
            // not during it. On API 33 and above the typed overload is used.
            lifecycleScope.launch(Dispatchers.Main) {
                val detailModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("DATA_KEY", BabyCircleModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("DATA_KEY") as BabyCircleModel
                }
                viewModel.babyCircleModel = detailModel
            }
        }

        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)

        mBinding.backImg.setOnClickListener(View.OnClickListener {
            mBinding.commentEdit.clearFocus()
            mBackPressedCallback.handleOnBackPressed()
        })

        mBinding.shareLayout.setOnClickListener(View.OnClickListener {
            // The share click is posted through commentEdit with a 500 ms delay before
            // DetailClickListener runs.
            mBinding.commentEdit.postDelayed(Runnable { DetailClickListener(this, 4).onClick(null) }, 500)
        })

        if (!workId.isNullOrEmpty()) {

            viewModel.getDetail(workType, workId)

            mBinding.playImg.setOnClickListener(View.OnClickListener {
                if (mExoPlayer.isPlaying) {
                    mExoPlayer.pause()
                } else {
                    // Once the playlist has ended, play() alone does not restart it. Seeking to
                    // C.TIME_UNSET on the first item replays the whole playlist from its default
                    // position.
                    if (mExoPlayer.playbackState == Player.STATE_ENDED) {
                        // Seeks to item 0 at its default position.
                        mExoPlayer.seekTo(0, C.TIME_UNSET)
                    }
                    mExoPlayer.play()
                }
            })

            // Focus only swaps the spacer's background. The padding is set again afterwards
            // because assigning a background drawable can reset a view's padding to the drawable's
            // own.
            mBinding.commentEdit.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    mBinding.keyboardSpaceView.apply {
                        background = ContextCompat.getDrawable(getContext(), R.drawable.shape_e2e2e2_radius_12)
                        setPadding(onePtSize * 19, onePtSize * 9, onePtSize * 19, onePtSize * 9)
                    }
                } else {
                    mBinding.keyboardSpaceView.apply {
                        background = ContextCompat.getDrawable(getContext(), R.drawable.shape_f3fcf8_c9f0e0_radius_12)
                        setPadding(onePtSize * 19, onePtSize * 9, onePtSize * 19, onePtSize * 9)
                    }
                }
            }

            mBinding.submitText.setOnClickListener(View.OnClickListener {
                val commentContent = mBinding.commentEdit.text.toString()
                // Only a zero-length string triggers the toast. The text is not trimmed, so
                // whitespace-only input is submitted.
                if (commentContent.isNotEmpty()) {
                    viewModel.submitComment(workType, workId, reviewLogId, commentContent)
                    KeyBordUtil.hideKeyboard(this)
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.mine_globle_tip_submit_empty),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })

        }

    }

    /**
     * Returns the lazily inflated binding, so the first call here inflates the layout.
     */
    override fun inflateBinding(): ViewBinding = mBinding

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun isLightNavigationBar(): Boolean {
        return true
    }

    /**
     * Frees the ExoPlayer and the shared AudioPlayerUtil player. Neither is reused after this
     * point.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBackPressedCallback.remove()
        mExoPlayer.release()
        AudioPlayerUtil.release()
    }

    override fun onPause() {
        super.onPause()
        // Playback is not resumed in any resume callback. The user must tap playImg again.
        if(mExoPlayer.isPlaying) mExoPlayer.pause()
        AudioPlayerUtil.pause()
    }

    /**
     * Sizes the statusView spacer to the reported status bar height. Reassigning layoutParams
     * makes the view request a new layout.
     */
    override fun onStatusBarHeightChanged(height: Int) {
        val layoutParams = mBinding.statusView.layoutParams.apply {
            this.height = height
        }
        mBinding.statusView.layoutParams = layoutParams
    }

    override fun initEvent() {

        viewModel.loadingDialog.observe(this) { state ->
            if (state) {
                LoadingUtil.show(this)
            } else {
                LoadingUtil.currentDialog?.dismiss()
            }
        }

        // Each submit result refetches the detail using the view model's stored type and id. When
        // a list position exists, the carried count goes up by one: "3" becomes "4", and a null
        // count is treated as "0" and becomes "1".
        viewModel.submitAction.observe(this) {
            viewModel.getDetail(viewModel.detailType, viewModel.detailId)
            if (dataIndex >= 0) {
                viewModel.babyCircleModel?.let {
                    var currentCommentCnt = it.comment ?: "0"
                    var currentCommentInt = currentCommentCnt.toInt()

                    viewModel.babyCircleModel?.comment = (++currentCommentInt).toString()
                }
            }
        }

        viewModel.detailAction.observe(this) {
            val mSchoolWorkModel = it?.list
            viewModel.headModel = mSchoolWorkModel
            val kidResponse = dataStorage.getRoleInfo()
            // school_nature "2" gives isKid "2". Any other value, including missing role info,
            // gives "1".
            val isKid = if (kidResponse?.school_nature == "2") "2" else "1"
            val kidSchoolId = kidResponse?.school_id.orEmpty()
            // Language code "tw" picks one share host and every other code picks the other.
            val url = if (currentLanguageCode() == "tw") "https://app-tw.example" else "https://app-cn.example"
            val jsonObjectParamsSchool = JSONObject()
            jsonObjectParamsSchool["work_type"] = workType
            jsonObjectParamsSchool["work_id"] = workId
            jsonObjectParamsSchool["id"] = dynamicId
            jsonObjectParamsSchool["isShare"] = "1"
            jsonObjectParamsSchool["student_id"] = mSchoolWorkModel?.student_id
            jsonObjectParamsSchool["isKid"] = isKid
            jsonObjectParamsSchool["school_id"] = kidSchoolId
            jsonObjectParamsSchool["language_type"] = currentLanguageCode()
            // The parameter JSON is URI-encoded as the single params query value, and the full URL
            // goes to getShareDetail.
            val buildUrl = url + "/DubbingWorks/dist/index?params=" +
                    Uri.encode(jsonObjectParamsSchool.toJSONString())
            viewModel.getShareDetail(buildUrl)

            val workAudio = mSchoolWorkModel?.work_audio
            // work_audio is a JSON string holding an array of WorkDetailAudio. Entries whose
            // workpages_audio is null or empty are dropped before the playlist is built.
            if (!workAudio.isNullOrEmpty()) {
                val typeToken = object : TypeToken<ArrayList<WorkDetailAudio>?>() {}.type// 使用泛型解析
                val workDetailAudioList = gson.fromJson<ArrayList<WorkDetailAudio>>(mSchoolWorkModel.work_audio, typeToken)
                val workAudioList = workDetailAudioList.map { workAudio ->
                    workAudio.workpages_audio ?: ""
                }.filter { coverUrl ->
                    coverUrl.isNotEmpty()
                }
                if (workAudioList.isNotEmpty()) {
                    // Icon codes are 1 while playing, 2 when not playing, and 3 at the end of the
                    // playlist, with 2 and 3 showing the same image. The listener keeps the lambda
                    // from the first load.
                    var speakerIconCallback = { icon: Int -> when(icon) {
                        1 -> mBinding.playImg.setImageResource(R.mipmap.drama_icon_bofang_anxn_old)
                        2 -> mBinding.playImg.setImageResource(R.mipmap.drama_icon_bofang_anxn_yellow_old)
                        3 -> mBinding.playImg.setImageResource(R.mipmap.drama_icon_bofang_anxn_yellow_old)
                    }}
                    // Clearing first stops a refetch from appending duplicate tracks to the
                    // existing playlist.
                    mExoPlayer.clearMediaItems()
                    for (audioUrl in workAudioList) {
                        val mediaItem = MediaItem.fromUri(audioUrl.toUri())
                        mExoPlayer.addMediaItem(mediaItem)
                    }
                    // 准备播放
                    mExoPlayer.prepare()
                    // 添加播放监听器
                    if (!playerListenerAdded) mExoPlayer.addListener(object : Player.Listener {
                        override fun onIsPlayingChanged(isPlaying: Boolean) {
                            if (isPlaying) {
                                speakerIconCallback(1)
                            } else {
                                speakerIconCallback(2)
                            }
                        }

                        override fun onPlaybackStateChanged(state: Int) {
                            if (state == Player.STATE_ENDED) {
                                speakerIconCallback(3)
                            }
                        }
                        override fun onPlayerError(error: PlaybackException) {
                            Log.e("MyWorkDetailActivity", "Playback error: ${error.message}")
                        }
                        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
                        }
                    })
                    playerListenerAdded = true
                }
            }

            with(mBinding) {
                // A non-empty student_img is loaded from its URL. Otherwise student_sex "男" shows
                // the boy icon, and any other value, null included, shows the girl icon.
                val studentImg = mSchoolWorkModel?.student_img
                if (!studentImg.isNullOrEmpty()) {
                    ImageUtil.loadImage(this@MyWorkDetailActivity, studentImg, headImg)
                } else if (mSchoolWorkModel?.student_sex == "男") {
                    headImg.setImageResource(R.mipmap.icon_boy)
                } else {
                    headImg.setImageResource(R.mipmap.icon_girl)
                }
                studentNameText.text = mSchoolWorkModel?.student_cnname.toString()
                val enText = mSchoolWorkModel?.entext
                englishText.text = enText
                val cnText = mSchoolWorkModel?.cntext ?: ""
                chineseText.text = cnText
                workNameText.text = mSchoolWorkModel?.work_name
                ImageUtil.loadImage(this@MyWorkDetailActivity, mSchoolWorkModel?.work_img, soundImg)
                val workType = mSchoolWorkModel?.work_type

                val tmpWorkType: String
                // This local workType shadows the Intent field. "1" maps to daily and "2" to
                // homework, while any other value, including null, maps to test paper.
                if (workType == "1") {
                    workTypeText.setBackgroundResource(R.drawable.shape_46b800_ffffff_radius_15_2)
                    tmpWorkType = getString(R.string.mine_myWorks_daily)
                } else if (workType == "2") {
                    workTypeText.setBackgroundResource(R.drawable.shape_ffbd00_ffffff_radius_15_2)
                    tmpWorkType = getString(R.string.mine_myWorks_homework)
                } else {
                    workTypeText.setBackgroundResource(R.drawable.shape_46b800_ffffff_radius_15_2)
                    tmpWorkType = getString(R.string.mine_myWorks_testPaper)
                }

                val scoreType = mSchoolWorkModel?.work_class
                val tmpWorkScore = mSchoolWorkModel?.work_score ?: "0"

                val allnum = mSchoolWorkModel?.work_thisnum ?: "0"

                // Stars appear only when work_class is "0" and audiorecords_type is not "4". Every
                // other combination shows the no-score text. A score of "0" or a missing score
                // also hides the bar, although the rating below is still computed and set.
                if (scoreType == "0" && mSchoolWorkModel?.audiorecords_type != "4") {
                    if (tmpWorkScore.toFloat() == 0f) { // 未评分
                        noScoreText.visibility = View.VISIBLE
                        ratingBar.visibility = View.GONE
                    } else {
                        noScoreText.visibility = View.GONE
                        ratingBar.visibility = View.VISIBLE
                    }

                    val tmpWorkScoreFloat = tmpWorkScore.toFloat()
                    // 初始化分数
                    var score = 0F
                    // Work type "3" gives scores at or below 60 a floor of 3 stars. For example,
                    // 85 gives 4.5, 55 gives 3, and 0 gives 3, though in that last case the bar is
                    // hidden.
                    if (mSchoolWorkModel?.work_type == "3") { // 试卷
                        score = when {
                            // The threshold just above 90 means exactly 90 gets 4.5 and only
                            // scores above it get 5. Fractional values between bands, such as
                            // 80.5, match no range and take the else branch.
                            90.000001f < tmpWorkScoreFloat -> 5F  // 90以上
                            81f <= tmpWorkScoreFloat && tmpWorkScoreFloat <= 90f -> 4.5F  // 81-90
                            71f <= tmpWorkScoreFloat && tmpWorkScoreFloat <= 80f -> 4F  // 71-80
                            61f <= tmpWorkScoreFloat && tmpWorkScoreFloat <= 70f -> 3.5F  // 61-70
                            else -> 3F  // 其余分数
                        }
                        ratingBar.setSelectedNumber(score)
                    } else {
                        // Other work types use ten bands stepping by 0.5 stars. For example, 47
                        // gives 2.5, while anything below 1 keeps the initial 0.
                        score = when {
                            90.000001f < tmpWorkScoreFloat -> 5F
                            81f <= tmpWorkScoreFloat && tmpWorkScoreFloat <= 90f -> 4.5F
                            71f <= tmpWorkScoreFloat && tmpWorkScoreFloat <= 80f -> 4F
                            61f <= tmpWorkScoreFloat && tmpWorkScoreFloat <= 70f -> 3.5F
                            51f <= tmpWorkScoreFloat && tmpWorkScoreFloat <= 60f -> 3F
                            41f <= tmpWorkScoreFloat && tmpWorkScoreFloat <= 50f -> 2.5F
                            31f <= tmpWorkScoreFloat && tmpWorkScoreFloat <= 40f -> 2F
                            21f <= tmpWorkScoreFloat && tmpWorkScoreFloat <= 30f -> 1.5F
                            11f <= tmpWorkScoreFloat && tmpWorkScoreFloat <= 20f -> 1F
                            1f <= tmpWorkScoreFloat && tmpWorkScoreFloat <= 10f -> 0.5F
                            else -> score
                        }
                        ratingBar.setSelectedNumber(score)
                    }
                } else {
                    noScoreText.visibility = View.VISIBLE
                    ratingBar.visibility = View.GONE
                }

                thumbNumText.text = mSchoolWorkModel?.thumb_num
                dubNumText.text = mSchoolWorkModel?.work_dubnum ?: "0"
                thumbsNumText.text = mSchoolWorkModel?.thumbs_num ?: "0"
                allNumText.text = mSchoolWorkModel?.work_allnum ?: "0"
                // thisNumText shows work_thisnum, held in allnum, with "0" used when it is
                // missing.
                thisNumText.text = allnum
                val commentList = mSchoolWorkModel?.reviewList
                // With no reviews there is nothing to reply to, so the input and submit rows are
                // hidden.
                if (commentList.isNullOrEmpty()) {
                    inputGroup.visibility = View.GONE
                    submitGroup.visibility = View.GONE
                } else {
                    // The review list is published to the view model before the count check, so
                    // more than one review is still shown even though replying is disabled.
                    viewModel.replyListAction.value = commentList
                    // Exactly one review enables replying and takes its reviewlog_id for
                    // submitComment.
                    if (commentList.size == 1) {
                        reviewLogId = commentList[0].reviewlog_id
                        inputGroup.visibility = View.VISIBLE
                        submitGroup.visibility = View.VISIBLE
                        // The spacer height follows the keyboard height. A height of 0 or less,
                        // meaning the keyboard is closed, falls back to 34pt.
                        KeyBordUtil.addKeyBordHeightChangeCallBack(root, onHeightChanged = {
                            val layoutParamsHeight = keyboardSpaceView.layoutParams
                            if (it <= 0) layoutParamsHeight.height = onePtSize * 34 else layoutParamsHeight.height = it
                            keyboardSpaceView.layoutParams = layoutParamsHeight
                        })
                    } else {
                        inputGroup.visibility = View.GONE
                        submitGroup.visibility = View.GONE
                    }
                }
            }
        }

    }
}
