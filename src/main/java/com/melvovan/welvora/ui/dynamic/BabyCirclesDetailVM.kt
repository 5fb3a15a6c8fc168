/*
 * Drives a detail screen for a circle post or task reply: the UI fills in plain fields (rating,
 * text, media URLs, review-log ids), then calls an entry point that checks them and starts a
 * network call on the IO dispatcher inside viewModelScope. Results go back through lazily created
 * MutableLiveData fields that the UI observes; code running in the background uses postValue. The
 * submit and comment methods read the fields at call time, so dynamicId, taskReplyId, content and
 * the media URLs must be set first. Video upload wraps the file so that this class, as a
 * ProgressRequestListener, gets progress callbacks and passes them on to loadingProgressAction.
 */
package com.melvovan.welvora.ui.dynamic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.CircleCommentListEntity
import com.melvovan.welvora.common.model.CircleCollectModel
import com.melvovan.welvora.common.model.GeneralTaskDetailModel
import com.melvovan.welvora.common.model.TaskDetailModel
import com.melvovan.welvora.http.NetworkClient
import com.melvovan.welvora.http.progress.MyMultipartBody
import com.melvovan.welvora.http.progress.ProgressRequestListener
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Implements ProgressRequestListener so that the MyMultipartBody built in uploadVideo can report
 * upload progress back through onProgress.
 */
class BabyCirclesDetailVM : BaseVM(), ProgressRequestListener {

    companion object {
        /**
         * Starting value for rating, number and audioTime; a rating left at 0 counts as "no stars
         * given" in submitTaskReply.
         */
        const val DEFAULT_VALUE = 0
    }

    var url: String? = null
    var circleModel: BabyCircleModel? = null
    var rating = DEFAULT_VALUE
    var number = DEFAULT_VALUE
    var dynamicId: String? = null
    /**
     * Without taskReplyId, submitTaskComment does nothing and returns false.
     */
    var taskReplyId: String? = null
    /**
     * The two review-log ids are optional; postComment and submitTaskComment send each one only
     * when it is non-empty.
     */
    var firstReviewlogId: String? = null
    var fromReviewlogId: String? = null
    var isEnabled = false
    var audioTime = DEFAULT_VALUE.toLong()
    var videoFile: File? = null
    /**
     * Must hold a value before submitTaskReply runs, because it is read there with !!.
     */
    val isNeedStars by lazy { MutableLiveData<Boolean>() }
    val showNum by lazy { MutableLiveData<String?>() }
    /**
     * An empty string means "not provided"; the submit methods add a URL or the content to the
     * request only when it is non-empty.
     */
    var photoUrl = ""
    var audioUrl = ""
    var videoUrl = ""
    var imageUrls = ""
    var content = ""

    /**
     * Each LiveData is created on first access through lazy, so observers and posters share the
     * same instance.
     */
    val loadingAction by lazy { MutableLiveData<Boolean>() }
    val loadingProgressShowAction by lazy { MutableLiveData<Boolean>() }
    val loadingProgressAction by lazy { MutableLiveData<Float>() }
    val likeAction by lazy { MutableLiveData<Boolean>() }
    val detailModelAction by lazy { MutableLiveData<BabyCircleModel>() }
    val detailShowAction by lazy { MutableLiveData<Any>() }
    val submitGeneralTaskReplyAction by lazy { MutableLiveData<Boolean>() }
    val likeListAction by lazy { MutableLiveData<List<CircleCollectModel?>?>() }
    val commentAction by lazy { MutableLiveData<List<CircleCommentListEntity>>() }
    val commentResult by lazy { MutableLiveData<Boolean>() }
    val taskSignDetailAction by lazy { MutableLiveData<TaskDetailModel?>() }
    val taskGeneralDetailAction by lazy { MutableLiveData<GeneralTaskDetailModel?>() }
    val uploadImgAction by lazy { MutableLiveData<String?>() }
    val uploadVideoAction by lazy { MutableLiveData<String?>() }
    val historySignNameAction by lazy { MutableLiveData<String?>() }
    val submitSignNameAction by lazy { MutableLiveData<Boolean>() }
    val voiceSuccessAction by lazy { MutableLiveData<Any>() }
    val photoSuccessAction by lazy { MutableLiveData<ArrayList<String>>() }
    val videoShowAction by lazy { MutableLiveData<Boolean>() }
    val replyCommentSuccessAction by lazy { MutableLiveData<Any>() }
    val replyCommentTextDescAction by lazy { MutableLiveData<String?>() }
    val updateKnowAction by lazy { MutableLiveData<Boolean>() }

    fun thumbDynamic(type: String?, dynamicId: String?) {
        // Returns early only when both are empty; if just one of them is empty, the request is
        // still sent.
        if (type.isNullOrEmpty() && dynamicId.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) { thumbDynamicRequest(type, dynamicId) }
    }

    fun uploadImg(fileBody: MultipartBody.Part?) {
        if (fileBody == null) return
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) { uploadImgRequest(fileBody) }
    }

    fun uploadVideo(video: File?) {
        if (video == null) return
        // Set with .value rather than postValue, so uploadVideo has to be called on the main
        // thread.
        loadingProgressShowAction.value = true
        // The file body is wrapped in MyMultipartBody so writing it reports progress, then put
        // into a one-part form under the field "ossfile" with the file name "ossfile.mp4";
        // parts[0] pulls that single Part back out for the upload helper.
        val fileBodyOne = video.asRequestBody(multipartMediaType)
        val fileBodyTwo = MyMultipartBody(fileBodyOne, this)
        val fileBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("ossfile", "ossfile.mp4", fileBodyTwo)
            .build().parts[0]
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) { uploadVideoRequest(fileBody) }
    }

    override fun onProgress(progress: Double) {
        // Progress arrives while the body is being written off the main thread, hence postValue;
        // the Double is narrowed to Float for the observer.
        loadingProgressAction.postValue(progress.toFloat())
    }

    fun postComment(content: String?) {
        // With no dynamicId the call is dropped silently; only empty content gets a toast.
        if (dynamicId.isNullOrEmpty()) return
        if (content.isNullOrEmpty()) {
            ToastUtil2.showToast("请输入回复内容")
            return
        } else {
            val params: HashMap<String, Any?> = HashMap()
            params["dynamic_id"] = dynamicId
            // Each id is added only when set, so a comment with neither id carries just dynamic_id
            // and reviewlog_content.
            if (!firstReviewlogId.isNullOrEmpty()) params["first_reviewlog_id"] = firstReviewlogId
            if (!fromReviewlogId.isNullOrEmpty()) params["from_reviewlog_id"] = fromReviewlogId
            params["reviewlog_content"] = content

            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                // The connectivity check runs inside the coroutine; when offline, only
                // networkAction gets false and commentResult is not posted.
                if (NetWorkUtil.isNetworkUnavailable()) {
                    networkAction.postValue(false)
                } else {
                    try {
                        val result = NetworkClient.getHostApi().commentAction(params)
                        // A null result posts nothing, so commentResult observers get no update in
                        // that case.
                        result?.let {
                            // An error of 0 means success; any other value posts false.
                            if (it.error == 0) {
                                commentResult.postValue(true)
                            } else {
                                commentResult.postValue(false)
                            }
                        }
                    } catch (apiException: ApiException) {
                        // Code "2" calls onSessionExpired; whatever the code, every ApiException
                        // ends by posting false to commentResult.
                        val errorTag = apiException.code
                        when {
                            errorTag == "3" -> {

                            }
                            errorTag == "2" -> {
                                onSessionExpired()
                            }
                        }
                        commentResult.postValue(false)
                    } catch (e: Exception) {
                        commentResult.postValue(false)
                    }
                }
            }
        }
    }

    fun loadCommentList(dynamicId: String?) {
        if (!dynamicId.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) { commentListRequest(dynamicId) }
        }
    }

    fun lickAction(dynamicId: String?) {
        if (!dynamicId.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                // Passes null for the first two arguments and this VM as the last.
                lickActionRequest(null, null, dynamicId, this@BabyCirclesDetailVM)
            }
        }
    }

    fun loadHistorySign() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) { historySignRequest() }
    }

    fun markRead(reviewlogId: String?) {
        if (!reviewlogId.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) { readRequest(reviewlogId) }
        }
    }

    fun sign(signName: String?) {
        if (!signName.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) { signRequest(signName) }
        }
    }

    fun submitSignName(signName: String?, url: String) {
        if (!signName.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) { submitSignNameRequest(signName, url) }
        }
    }

    fun submitTaskReply() {
        // Example: with isNeedStars true and rating 0, a toast is shown and no request is made; a
        // rating of 1 or more passes.
        if (isNeedStars.value!! && rating < 1) {
            ToastUtil2.showToast("家长评分不能为空!")
            return
        }
        // At least one of text, images, video or audio must be present before a reply is sent.
        if (content.isEmpty()
            && imageUrls.isEmpty()
            && videoUrl.isEmpty()
            && audioUrl.isEmpty()
        ) {
            ToastUtil2.showToast("任务内容不能为空！")
            return
        }
        val params: HashMap<String, Any?> = HashMap()
        params["dynamic_id"] = dynamicId
        // The star value is always sent, as "0" when stars are not required and none were given.
        params["taskreply_star"] = rating.toString()
        if (content.isNotEmpty()) params["taskreply_content"] = content
        if (imageUrls.isNotEmpty()) params["taskreply_listimgurl"] = imageUrls
        if (videoUrl.isNotEmpty()) params["taskreply_videourl"] = videoUrl
        // The audio duration is sent only together with the audio URL; the key is used exactly as
        // written here.
        if (audioUrl.isNotEmpty()) {
            params["taskreply_audioourl"] = audioUrl
            params["taskreply_audiotime"] = audioTime.toString()
        }
        // The url field, not a parameter, supplies this value; it is left out when null or empty.
        if (!url.isNullOrEmpty()) {
            params["url"] = url
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) { submitTaskReplyRequest(params) }
    }

    /**
     * Returns true only when a request was launched, so the caller can tell whether anything was
     * sent.
     */
    fun submitTaskComment(): Boolean {
        if (taskReplyId.isNullOrEmpty()) return false
        // Either audio or text is enough; images and video are not checked here.
        if (audioUrl.isNotEmpty() || content.isNotEmpty()) {
            val params: HashMap<String, Any?> = HashMap()
            params["taskreply_id"] = taskReplyId
            if (!firstReviewlogId.isNullOrEmpty()) params["first_reviewlog_id"] =
                firstReviewlogId
            if (!fromReviewlogId.isNullOrEmpty()) params["from_reviewlog_id"] = fromReviewlogId
            if (audioUrl.isNotEmpty()) {
                params["reviewlog_audiourl"] = audioUrl
                params["reviewlog_audiotime"] = audioTime.toString()
            }
            // Content is always sent, even as an empty string when the reply is audio only.
            params["reviewlog_content"] = content
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) { taskCommentRequest(params) }
            return true
        } else {
            ToastUtil2.showToast("请输入回复内容")
            return false
        }
    }

    fun loadTaskCommentList(taskReplyId: String?) {
        if (!taskReplyId.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) { taskCommentListRequest(taskReplyId) }
        }
    }

    fun loadTaskGeneralReplyDetail(taskId: String?) {
        if (!taskId.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) { taskGeneralReplyDetailRequest(taskId) }
        }
    }

    fun loadTaskSignReplyDetail(taskId: String?) {
        if (!taskId.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) { taskSignReplyDetailRequest(taskId) }
        }
    }

    /**
     * The private wrappers below run inside the IO coroutines started above and pass this VM to
     * the request helpers.
     */
    private suspend fun thumbDynamicRequest(type: String?, dynamicId: String?) {
        thumbDynamicFastRequest(this, null, ThumbDynamicOnError(this), type, dynamicId, this)
    }

    private suspend fun uploadImgRequest(fileBody: MultipartBody.Part) {
        uploadImgFastRequest(this, null, UploadImgOnError.instance, fileBody, this)
    }

    private suspend fun uploadVideoRequest(fileBody: MultipartBody.Part) {
        uploadVideoFastRequest(this, null, UploadVideoOnError(this), fileBody, this)
    }

    private suspend fun commentListRequest(dynamicId: String?) {
        // The !! relies on loadCommentList having already rejected a null or empty id.
        requestCommentList(dynamicId!!)
    }

    private suspend fun historySignRequest() {
        requestHistorySign(onError = historySignErrorHandler)
    }

    private suspend fun readRequest(reviewlogId: String?) {
        // Like the other wrappers, depends on the public caller having filtered out null and empty
        // ids before the !!.
        readActionRequest(null, null, reviewlogId!!)
    }

    private suspend fun signRequest(signName: String?) {
        signActionRequest(null, SignActionErrorLambda(this), signName!!, this)
    }

    private suspend fun submitSignNameRequest(signName: String?, url: String) {
        // Builds the request object and invokes it at once; the trailing () is what actually runs
        // the call.
        SubmitSignNameFastRequest(this, null, SubmitSignNameOnError(this), signName!!, url, this)()
    }

    private suspend fun submitTaskReplyRequest(params: HashMap<String, Any?>) {
        // SubmitTaskReplyOnError is passed as an object, not constructed per call, unlike the
        // handlers that take this VM.
        SubmitTaskReplyFastRequest(this, null, SubmitTaskReplyOnError, params, this)()
    }

    private suspend fun taskCommentRequest(params: HashMap<String, Any?>) {
        TaskCommentFastRequest(this, null, TaskCommentOnError, params, this)()
    }

    private suspend fun taskCommentListRequest(taskReplyId: String?) {
        // Passes null as the error handler, unlike the two detail requests below.
        fetchTaskCommentList(this, null, null, taskReplyId!!, this)
    }

    private suspend fun taskGeneralReplyDetailRequest(taskId: String?) {
        fetchTaskGeneralReplyDetail(this, null, TaskGeneralReplyDetailErrorHandler(this), taskId!!, this)
    }

    private suspend fun taskSignReplyDetailRequest(taskId: String?) {
        // Same shape as the general-reply detail request; only the helper and error handler
        // differ.
        fetchTaskSignReplyDetail(this, null, TaskSignReplyDetailErrorHandler(this), taskId!!, this)
    }

}
