/*
 * Runs a questionnaire screen: it loads the questions through the view model, shows each one in a
 * single-column RecyclerView through style delegates, and lets rows pick photos or videos through
 * the callback methods. The shared questionnaireEntities list backs the adapter. selectedPosition
 * records which row started a media pick so the upload observers know where to write the result.
 * On submit, required answers are checked first. Queued videos are then uploaded one at a time,
 * with each upload result starting the next, and only once the queue is empty are all answers sent
 * as JSON. A successful submit sets the activity result and either shows the reward dialog or
 * finishes.
 */
package com.melvovan.welvora.ui.questionnaire

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.dispatch.MultiplexedListener
import com.google.gson.Gson
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.PermissionsActivity
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.dialog.CommonDialog
import com.melvovan.welvora.common.dialog.DialogLayoutListener
import com.melvovan.welvora.common.dialog.LoadingUtil
import com.melvovan.welvora.common.dialog.TakeCameraDialog
import com.melvovan.welvora.common.dialog.TakeVideoDialog
import com.melvovan.welvora.common.dialog.VideoProgressDialog
import com.melvovan.welvora.common.model.entity.QuestionnaireAnswerModel
import com.melvovan.welvora.common.model.entity.QuestionnaireStyleEntity
import com.melvovan.welvora.common.model.entity.VideoIndexEntity
import com.melvovan.welvora.common.multiRV.MultiAdapter
import com.melvovan.welvora.common.utils.KeyBordUtil
import com.melvovan.welvora.common.utils.MediaPlayerUtils
import com.melvovan.welvora.databinding.ActivityQuestionnaireBinding
import com.melvovan.welvora.media.video.custom.MediaRecorderVideoActivity
import com.melvovan.welvora.ui.login.fragment.MultiActionClickListener
import com.melvovan.welvora.ui.questionnaire.dialog.QuestionnaireIntegralDialog
import com.melvovan.welvora.ui.questionnaire.style.IQuestionnaireCallback
import com.melvovan.welvora.ui.questionnaire.style.QuestionnaireStyle1
import com.melvovan.welvora.ui.questionnaire.style.QuestionnaireStyle2
import com.melvovan.welvora.ui.questionnaire.style.QuestionnaireStyle3
import com.melvovan.welvora.ui.questionnaire.style.QuestionnaireStyle4
import com.melvovan.welvora.ui.questionnaire.style.QuestionnaireStyle5
import com.melvovan.welvora.ui.questionnaire.style.QuestionnaireStyle6
import com.melvovan.welvora.ui.questionnaire.style.QuestionnaireStyle7
import com.melvovan.welvora.ui.questionnaire.style.QuestionnaireStyle8
import com.melvovan.welvora.ui.questionnaire.style.QuestionnaireStyleBottom
import com.melvovan.welvora.ui.questionnaire.style.QuestionnaireStyleHead
import com.ms123.enginesdk.utils.ToastUtil2
import com.tbruyelle.rxpermissions3.RxPermissions
import org.koin.android.ext.android.inject
import pub.devrel.easypermissions.EasyPermissions

/**
 * Serves as the questionnaire host and as the IQuestionnaireCallback that every numbered style
 * delegate gets, so rows call back into selectPhoto, selectVideo and onSubmit here.
 */
class QuestionnaireActivity : PermissionsActivity(),IQuestionnaireCallback {

    /**
     * Row index of the last media pick; the photo and video results apply to whatever row this
     * holds when they arrive.
     */
    var selectedPosition = 0
    /**
     * Index passed in by the caller and echoed back in the result so the caller can mark that item
     * as complete.
     */
    private var dataIndex = 0

    /**
     * Assigned at the end of onInit; if selectVideo's recording path ran before that, the lateinit
     * access would throw.
     */
    private lateinit var launcherActivity: ActivityResultLauncher<Intent>

    private val dataStorage:DataStorage by inject()
    /**
     * Pixel size of one typographic point, truncated; e.g. if 1pt converts to 2.75px this becomes
     * 2, so the 34pt bottom spacer is 68px.
     */
    private val onePtSize:Int by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 1f, resources.displayMetrics).toInt()
    }

    val viewModel:QuestionnaireVM by viewModels()
    /**
     * Same list instance the adapter was built on, so it is mutated in place and followed by
     * notify calls rather than replaced.
     */
    val questionnaireEntities:ArrayList<QuestionnaireStyleEntity> = ArrayList()
    /**
     * Rebuilt from scratch before every submit so answers from an earlier attempt are never sent
     * twice.
     */
    private val answerModels:ArrayList<QuestionnaireAnswerModel> = ArrayList()
    /**
     * Queue of (row index, video file) pairs; the head is removed as each upload starts.
     */
    private val videoIndexList:ArrayList<VideoIndexEntity> = ArrayList()

    companion object{
        const val ZERO = 0
    }

    /**
     * Registers the eight numbered styles plus head and bottom delegates; MultiAdapter chooses
     * among them for each entity.
     */
    val mAdapter: MultiAdapter<QuestionnaireStyleEntity> by lazy {
        val mAdapter = MultiAdapter(questionnaireEntities)
        val data = arrayListOf(
            QuestionnaireStyle1(this,this),
            QuestionnaireStyle2(this,this),
            QuestionnaireStyle3(this,this),
            QuestionnaireStyle4(this,this),
            QuestionnaireStyle5(this,this),
            QuestionnaireStyle6(this,this),
            QuestionnaireStyle7(this,this),
            QuestionnaireStyle8(this,this),
            QuestionnaireStyleHead(this),
            QuestionnaireStyleBottom(this)
        )
        mAdapter.setItems(data)
        mAdapter
    }

    override fun inflateBinding(): ViewBinding = mBinding

    private val mBinding: ActivityQuestionnaireBinding by lazy {
        ActivityQuestionnaireBinding.inflate(layoutInflater)
    }

    override fun isLightStatusBar() = true

    override fun isLightNavigationBar() = true

    /**
     * Reads the question id (empty string if absent) and the caller's index, wires keyboard-aware
     * spacing and the list, then requests the questions.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        viewModel.questionId = intent.getStringExtra("DYNAMIC_ID_ID")?:""
        dataIndex = intent.getIntExtra("DATA_INDEX",0)
        mBinding.buttonSubmit.setOnClickListener(MultiActionClickListener(this, 6))

        val contentView = findViewById<View>(android.R.id.content)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(DialogLayoutListener(contentView, 1))
        //键盘收起时底部留出 34pt，弹出时留出键盘高度
        KeyBordUtil.addKeyBordHeightChangeCallBack(mBinding.root) {
            // A height of zero or less means the keyboard is hidden, so the spacer returns to the
            // fixed 34pt; otherwise it matches the keyboard height so the inputs stay above it.
            if (it <= ZERO) {
                mBinding.bottomView.apply {
                    layoutParams = layoutParams.apply {
                        height = onePtSize * 34
                    }
                }
            } else {
                mBinding.bottomView.apply {
                    layoutParams = layoutParams.apply {
                        height = it
                    }
                }
            }
        }

        mBinding.recyclerView.also {
            val layoutManager = GridLayoutManager(it.context,1)
            it.layoutManager = layoutManager
            it.adapter = mAdapter
            it.overScrollMode = View.OVER_SCROLL_NEVER
        }
        // Questions arrive asynchronously through questionnaireAction, which initEvent observes.
        viewModel.getQuestion()
        launcherActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiplexedListener(this, 22))
    }

    /**
     * Opens the image picker for one row. The dialog's onCancel callback opens the camera, and
     * onDismiss opens the gallery.
     */
    override fun selectPhoto(position: Int) {
        selectedPosition = position
        val takeCameraDialog = TakeCameraDialog(9)
        takeCameraDialog.position = 74497
        // If the permission is already held, the camera opens straight away; otherwise an
        // explanation dialog is shown. Its cancelCallback is what requests the permission, and
        // confirmCallback is empty.
        takeCameraDialog.onCancel = onCancel@{
            if (EasyPermissions.hasPermissions(takeCameraDialog.requireContext(),Manifest.permission.CAMERA)){
                takeCameraDialog.openCamera()
            }else{
                CommonDialog(takeCameraDialog.getString(R.string.take_camera_powerdesc),takeCameraDialog.getString(R.string.cancel)).apply {
                    confirmCallback = confirm@{

                    }
                    cancelCallback = cancel@{
                        rxPermissions.request(Manifest.permission.CAMERA).subscribe {

                            if (it) {
                                takeCameraDialog.openCamera()
                            } else {
                                showWarningDialog(arrayListOf(Manifest.permission.CAMERA))
                            }
                        }
                    }
                }.show(takeCameraDialog.parentFragmentManager, null)
            }
        }
        // The gallery path follows the same flow, checked against storagePermissions.
        takeCameraDialog.onDismiss = onDismiss@{
            if (EasyPermissions.hasPermissions(takeCameraDialog.requireContext(),*storagePermissions)){
                takeCameraDialog.openPhoto()
            }else{
                CommonDialog(takeCameraDialog.getString(R.string.take_photo_powerdesc),takeCameraDialog.getString(R.string.cancel)).apply {
                    confirmCallback = confirm@{

                    }
                    cancelCallback = cancel@{
                        rxPermissions.request(*storagePermissions).subscribe {
                            if (it) {
                                takeCameraDialog.openPhoto()
                            } else {
                                showWarningDialog(storagePermissions.toList())
                            }
                        }
                    }
                }.show(takeCameraDialog.parentFragmentManager, null)
            }
        }
        // Compressed files go straight to upload; the URLs come back through uploadPhotoAction and
        // are applied to selectedPosition.
        takeCameraDialog.onMediaSelected = { _, compressFiles ->
           viewModel.uploadImgList(compressFiles)
        }
        takeCameraDialog.show(supportFragmentManager,TakeCameraDialog::class.java.simpleName)
    }

    /**
     * Starts submission: validates required answers, then either submits immediately or begins the
     * chained video uploads.
     */
    override fun onSubmit() {

        //判断必填
        questionnaireEntities.forEach {
            // A null flag counts as "0", so only questions explicitly marked "1" are required; the
            // first empty one shows a toast and aborts the whole submit.
            if (it.mateData?.question_isrequired ?: "0" == "1"){
                if (it.answerModel?.tasksubmit_content.isNullOrEmpty()){
                    ToastUtil2.showToast(getString(R.string.question_must_answer))
                    return
                }
            }
        }

        //获取视频文件
        videoIndexList.clear()
        // Collects each row that has a picked video file, keeping its list index so the returned
        // fileId can be written back to that row's answer.
        questionnaireEntities.forEachIndexed { index, entity ->
            entity.mateData?.videoFile?.let {
                videoIndexList.add(VideoIndexEntity(index,it))
            }
        }

        //没有视频，直接提交答案
        if (videoIndexList.isEmpty()){
            // Rows without an answerModel are skipped, so the JSON array can be shorter than the
            // question list.
            answerModels.clear()
            questionnaireEntities.forEach {
                it.answerModel?.let {
                    answerModels.add(it)
                }
            }
            val params = Gson().toJson(answerModels)
          viewModel.submitQuestionnaire(params)
        }else {
            //有视频，先上传视频，再保存答案
            val item = videoIndexList[ZERO]
            // Only the first video is uploaded here; the uploadVideoAction observer uploads the
            // rest and makes the final submit.
            viewModel.uploadVideo(item)
            videoIndexList.removeAt(ZERO)
        }
     }

    /**
     * Video counterpart of selectPhoto: onCancel records through MediaRecorderVideoActivity, and
     * onDismiss picks an existing video. The recorder's result is handled by the listener
     * registered in onInit.
     */
    override fun selectVideo(position: Int) {
        selectedPosition = position
        val takeCameraDialog = TakeVideoDialog()
        takeCameraDialog.position = 74497
        takeCameraDialog.onCancel = onCancel@{
            //录制视频
            if (EasyPermissions.hasPermissions(this, *audioCameraStoragePermissions)){
               launcherActivity.launch(Intent(this,MediaRecorderVideoActivity::class.java))
            }else{
               val cameraPermissionDialog = CommonDialog(getString(R.string.record_camera_powerdesc), getString(R.string.cancel))
                    .apply {
                        confirmCallback = confirm@{

                        }
                        cancelCallback = cancel@{
                            rxPermissions.request(*audioCameraStoragePermissions).subscribe {
                                if (it) {
                                    launcherActivity.launch(Intent(this@QuestionnaireActivity,MediaRecorderVideoActivity::class.java))
                                } else {
                                    showWarningDialog(audioCameraStoragePermissions.toList())
                                }
                            }
                        }
                    }
              cameraPermissionDialog.show(supportFragmentManager, null)
            }

        }
        takeCameraDialog.onDismiss = onDismiss@{
            if (EasyPermissions.hasPermissions(takeCameraDialog.requireContext(),*storagePermissions)){
                takeCameraDialog.openVideoPhoto()
            }else{
                CommonDialog(takeCameraDialog.getString(R.string.take_photo_powerdesc),takeCameraDialog.getString(R.string.cancel)).apply {
                    confirmCallback = confirm@{

                    }
                    cancelCallback = cancel@{
                        rxPermissions.request(*storagePermissions).subscribe {
                            if (it) {
                                takeCameraDialog.openVideoPhoto()
                            } else {
                                showWarningDialog(storagePermissions.toList())
                            }
                        }
                    }
                }.show(takeCameraDialog.parentFragmentManager, null)
            }
        }

        // Videos over the view model's size limit are ignored silently. Accepted files are stored
        // on the row's mateData, where onSubmit later finds them. The row is redrawn even when
        // mateData is null.
        takeCameraDialog.onVideoPicked = onVideoPicked@{
            if (viewModel.isFileSizeAllowed(it)) {
                questionnaireEntities.getOrNull(selectedPosition)?.apply {
                    mateData?.videoFile = it
                }?.also {
                    mAdapter.notifyItemChanged(selectedPosition)
                }
            }
        }
        takeCameraDialog.show(supportFragmentManager,TakeVideoDialog::class.java.simpleName)
    }

    private val rxPermissions: RxPermissions by lazy {
        RxPermissions(this)
    }

    /**
     * Lazily created so that the same instance is added in onInit and removed in onDestroy.
     */
    private val mBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    override fun onDestroy() {
        mBackPressedCallback.remove()
        super.onDestroy()
    }

    /**
     * Sizes the top placeholder view to the status bar height reported by the base class.
     */
    override fun onStatusBarHeightChanged(height: Int) {
        mBinding.statusView.apply {
            layoutParams = layoutParams.apply {
                this.height = height
            }
        }
    }

    /**
     * Connects every view-model stream to the UI; these observers drive the later stages of the
     * submit flow.
     */
    override fun initEvent() {
        viewModel.apply {
            loadingDialog.observe(this@QuestionnaireActivity) {
                if (it) {
                    LoadingUtil.show(this@QuestionnaireActivity)
                } else {
                    LoadingUtil.dismiss()
                }
            }
        }

        // Shared by the next two observers; each show creates a fresh dialog, and progress is only
        // pushed while it is visible.
        var videoProgressDialog: VideoProgressDialog? = null
        viewModel.loadingProgressShowAction.observe(this) {
            if (it) {
                videoProgressDialog = VideoProgressDialog()
                videoProgressDialog?.show(supportFragmentManager,VideoProgressDialog::class.java.simpleName)
            } else {
                videoProgressDialog?.dismissNow()
            }
        }
        viewModel.loadingProgressAction.observe(this) {

            if (videoProgressDialog?.isVisible == true) {
                // Progress arrives as a fraction; e.g. 0.456 × 100 gives 45.6, which is truncated
                // to 45 percent.
                videoProgressDialog?.updateProgress((it * 100).toInt())
            }
        }
       viewModel.submitAction.observe(this) {
           // A missing reward counts as "0"; a non-numeric string would make toInt throw.
           val integral = (viewModel.integral ?: "0").toInt()                   //答题奖励积分

           if (integral > ZERO){
               // Adds the reward to the cached role info; e.g. a current value of 10 plus a reward
               // of 5 stores 15. Nothing changes when no role info is stored.
               val currentIntegral = dataStorage.getRoleInfo()?.integral ?: 0
               dataStorage.getRoleInfo()?.integral = currentIntegral + integral
           }

           //标记已完成答题
           setResult(2001,Intent().also {
               it.putExtra("position",dataIndex)
               it.putExtra("iscomplete","1")
           })

           // With a reward, the activity stays open behind the dialog after playing a sound; with
           // none, it finishes at once.
           if (integral > ZERO){
               MediaPlayerUtils.startVoice(this,lifecycleScope)
               //完成答题提交，奖励积分弹窗
               QuestionnaireIntegralDialog(integral.toString()).show(supportFragmentManager, null)
           }else {
               finish()
           }
        }

        //问题列表返回的数据
        viewModel.questionnaireAction.observe(this) { list ->
            if (list.isNullOrEmpty()) return@observe
            // An empty or null list leaves the current rows untouched.
            questionnaireEntities.clear()
            questionnaireEntities.addAll(list)
            mAdapter.notifyDataSetChanged()
        }

        //上传图片之后保存并展示
        viewModel.uploadPhotoAction.observe(this) { data ->
            questionnaireEntities.getOrNull(selectedPosition)?.apply {
                // Empty images are replaced by the new list; an existing ArrayList is appended to.
                // Any other list type is left as it is, but the row is still redrawn.
                if (mateData?.imgs.isNullOrEmpty()) {
                    mateData?.imgs = data
                } else if (mateData?.imgs is ArrayList<*>) {
                    (mateData?.imgs as ArrayList<String>).addAll(data.orEmpty())
                }
            }?.also {
                mAdapter.notifyItemChanged(selectedPosition)
            }
        }

        //开始上传并返回上传的视频信息
        viewModel.uploadVideoAction.observe(this) { data ->

            if (!data.isNullOrEmpty()) {
                var answerModel: QuestionnaireAnswerModel? = null
                // The payload has the form "<rowIndex>_<fileId>"; e.g. "3_abc" writes "abc" into
                // row 3's answer content.
                val dataArray = data.split("_")        //索引+fileId
                questionnaireEntities.getOrNull(dataArray[ZERO].toInt())?.also {
                    answerModel = it.answerModel
                }
                val fileId = dataArray[1]

                answerModel?.let {answer ->
                    answer.tasksubmit_content = fileId
                }
            }

            //视频上传
            val item = videoIndexList.getOrNull(ZERO)
           // An empty queue means every video is done, so the answers are gathered and submitted
           // the same way as in onSubmit; otherwise the next queued video is uploaded and removed
           // from the queue.
           if (item == null){
               answerModels.clear()
               questionnaireEntities.forEach {
                   val answerModel = it.answerModel
                   answerModel?.let {answer ->
                       answerModels.add(answer)
                   }
               }
               val params = Gson().toJson(answerModels)
               viewModel.submitQuestionnaire(params)
           }else{
               viewModel.uploadVideo(item)
               videoIndexList.removeAt(ZERO)
           }
        }
    }


}
