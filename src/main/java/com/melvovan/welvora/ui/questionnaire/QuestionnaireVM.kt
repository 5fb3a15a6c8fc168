/*
 * Drives a questionnaire screen. It loads a questionnaire by `questionId` into a list of layout
 * entries: a header, then the questions, then a footer. It submits the answers and uploads videos
 * with progress reporting, or images in parallel. Each network call checks connectivity first and
 * runs in `viewModelScope`. Results, progress and dialog visibility go out through LiveData fields
 * that the screen observes, while failures reach callbacks or toasts. Set `questionId` before
 * calling `getQuestion` or `submitQuestionnaire`.
 */
package com.melvovan.welvora.ui.questionnaire

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.QuestionnaireModel
import com.melvovan.welvora.common.model.UploadModel
import com.melvovan.welvora.common.model.entity.QuestionnaireStyleEntity
import com.melvovan.welvora.common.model.entity.VideoIndexEntity
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.http.NetworkClient
import com.melvovan.welvora.http.progress.MyMultipartBody
import com.melvovan.welvora.http.progress.ProgressRequestListener
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * @description 问卷
 */
class QuestionnaireVM : BaseVM(), ProgressRequestListener {
    /**
     * 200 × 1024 × 1024 = 209,715,200 bytes. A file of exactly this size still passes, because the
     * check uses a strict greater-than.
     */
    private val fileSizeLimit by lazy { 200 * 1024 * 1024L }

    //调查积分
    var integral: String? = "0"

    /**
     * Posts the uploaded image links in input order once every file in a batch has succeeded.
     */
    val uploadPhotoAction by lazy { MutableLiveData<List<String>?>() }

    /**
     * Posts "position_link" after a video upload succeeds, and null after it fails.
     */
    val uploadVideoAction by lazy { MutableLiveData<String?>() }

    //视频上传进度提示框
    val loadingProgressShowAction by lazy { MutableLiveData<Boolean>() }

    /**
     * Upload progress as reported by the request body. Reset to 0 after each upload ends, whether
     * it succeeded or failed.
     */
    val loadingProgressAction by lazy { MutableLiveData<Float>() }

    /**
     * The full layout list built by `buildStyleList`, with the header first and the footer last.
     */
    val questionnaireAction by lazy { MutableLiveData<ArrayList<QuestionnaireStyleEntity>>() }

    val submitAction by lazy { MutableLiveData<Boolean>() }

     /**
      * Called by the `MyMultipartBody` wrapper created in `uploadVideo`, because this VM is passed
      * as its listener. It may run off the main thread, so it uses `postValue`.
      */
     override fun onProgress(progress: Double) {
        loadingProgressAction.postValue(progress.toFloat())
    }

    //判断视频文件大小
     fun isFileSizeAllowed(file: File): Boolean {
        // `File.length()` returns 0 for a missing file, so a nonexistent path passes this check.
        return if(file.length() > fileSizeLimit) {
            ToastUtil2.showToast("视频大小不可超过200MB")
            false
        } else {
            true
        }
    }

    /**
     * Sent with both the fetch and the submit request; it must be set before either is called.
     */
    var questionId = ""

    //获取问卷
    fun getQuestion(onNoNetwork: (() -> Unit)? = null,
                    onError: ((String?) -> Unit)? = null) {
        // The body runs on IO, so all LiveData updates below use `postValue`.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if(NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                onNoNetwork?.invoke()
                return@launch
            }
            try {
                val result = NetworkClient.getHostApi().getDynamicDetail(questionId)
                // A null response ends the call without firing any callback.
                result?.apply {
                    if(error == 0) {
                        this.result?.let { data ->
                            if(data.isNotEmpty()) {
                                // Only the first entry is used. If it is null, nothing is posted.
                                val dataModel = data[0] ?: return@let
                                this@QuestionnaireVM.integral = dataModel.integral
                                var question = dataModel.question
                                val headModel = QuestionnaireStyleEntity(
                                    QuestionnaireStyleEntity.STYLE_HEAD, null).also {
                                    it.headModel = dataModel
                                }
                                // The completion and vote flags are copied onto every entry,
                                // including the header and footer.
                                val list = buildStyleList(headModel, question).apply {
                                    forEach {
                                        it.isComplete = dataModel.iscomplete
                                        it.canVote = dataModel.canvote
                                    } //将完成状态，可投票状态赋值到每个layout
                                }
                                questionnaireAction.postValue(list)
                            }
                        }
                    } else {
                        onError?.invoke(errortip)
                    }
                }
            } catch (e: ClassCastException) {
                e.message
                onError?.invoke(e.message)
            } catch (e: ApiException) {
                // Error code "2" triggers the session-expired handling first, and `onError` still
                // fires afterwards.
                if(e.code == "2") {
                    onSessionExpired()
                }
                onError?.invoke(e.message)
            } catch (e: Exception) {
                e.message
                onError?.invoke(e.message)
            }
        }
    }

    /**
     * Maps `question_type` "0"–"7" to STYLE_1–STYLE_8 and silently drops any other type. For
     * example, types ["0", "9", "3"] produce [HEAD, STYLE_1, STYLE_4, BOTTOM]. A null question
     * list yields just [HEAD, BOTTOM].
     */
    private fun buildStyleList(headEntity: QuestionnaireStyleEntity, questionList: List<QuestionnaireModel>?): ArrayList<QuestionnaireStyleEntity> {
        val list = ArrayList<QuestionnaireStyleEntity>()
        list.add(headEntity)
        questionList?.apply {
            forEach {
                val model = when(it.question_type) {
                    "0" -> QuestionnaireStyleEntity(QuestionnaireStyleEntity.STYLE_1, it)
                    "1" -> QuestionnaireStyleEntity(QuestionnaireStyleEntity.STYLE_2, it)
                    "2" -> QuestionnaireStyleEntity(QuestionnaireStyleEntity.STYLE_3, it)
                    "3" -> QuestionnaireStyleEntity(QuestionnaireStyleEntity.STYLE_4, it)
                    "4" -> QuestionnaireStyleEntity(QuestionnaireStyleEntity.STYLE_5, it)
                    "5" -> QuestionnaireStyleEntity(QuestionnaireStyleEntity.STYLE_6, it)
                    "6" -> QuestionnaireStyleEntity(QuestionnaireStyleEntity.STYLE_7, it)
                    "7" -> QuestionnaireStyleEntity(QuestionnaireStyleEntity.STYLE_8, it)
                    else -> null
                }
                model?.apply {
                    list.add(this)
                }
            }
        }
        list.add(QuestionnaireStyleEntity(QuestionnaireStyleEntity.STYLE_BOTTOM, null))
        return list
    }

    //提交问卷
    fun submitQuestionnaire(questionnaireJson: String) {
        // The loading dialog is shown on the caller's thread. The offline, success and error
        // branches each hide it again.
        showLoading()
        val onError = { message: String? ->
            ToastUtil2.showToast(message)
            hideLoading()
        }

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if(NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                hideLoading()
                return@launch
            }
            try {
                // `questionnaireJson` is passed through as-is. It is built by the caller.
                val result = NetworkClient.getHostApi().submitQuestion(questionId, questionnaireJson)
                result?.apply {
                    if(error == 0) {
                        // Only a zero error code counts as a successful submit. Any other code
                        // shows `errortip` as a toast.
                        submitAction.postValue(true)
                        hideLoading()
                    } else {
                        onError.invoke(errortip)
                    }
                }
            } catch (e: ClassCastException) {
                e.message
                onError.invoke(e.message)
            } catch (e: ApiException) {
                if(e.code == "2") {
                    onSessionExpired()
                }
                onError.invoke(e.message)
            } catch (e: Exception) {
                e.message
                onError.invoke(e.message)
            }
        }
    }

    //上传视频
    fun uploadVideo(videoModel: VideoIndexEntity) {
        // This uses `.value` rather than `postValue`, so `uploadVideo` must be called on the main
        // thread.
        loadingProgressShowAction.value = true
        //定义requestbody
        val requestBody = videoModel.mFile.asRequestBody(multipartMediaType)
        //包裹requestbody 回调进度
        val progressRequestBody = MyMultipartBody(requestBody, this@QuestionnaireVM)
        //构建requestbody
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The part name is always "ossfile" and the file name is always "ossfile.mp4", whatever
        // the source file is called. The progress wrapper is the body that gets written, so
        // `onProgress` fires while the bytes are sent.
        body.addFormDataPart("ossfile", "ossfile.mp4", progressRequestBody)
        val requestParts = body.build().parts
        // Exactly one form part was added, so index 0 is that part.
        val part = requestParts[0]

        // Shows the message, posts null, resets progress to 0 and hides the progress dialog, in
        // that order.
        val onError = { message: String? ->
            ToastUtil2.showToast(message)
            uploadVideoAction.postValue(null)
            loadingProgressAction.postValue(0f)
            loadingProgressShowAction.postValue(false)
        }
        try {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                if(NetWorkUtil.isNetworkUnavailable()) {
                    networkAction.postValue(false)
                    uploadVideoAction.postValue(null)
                    loadingProgressAction.postValue(0f)
                    loadingProgressShowAction.postValue(false)
                    return@launch
                }
                try {
                    val result = NetworkClient.getReleaseApi().uploadImage(part)
                    result?.apply {
                        if(error == 0) {
                            // The slot position is prefixed with an underscore. For example,
                            // position 2 and link "a.mp4" give "2_a.mp4".
                            val url = "${videoModel.position}_${this.result!!.link}"
                            uploadVideoAction.postValue(url)
                            loadingProgressAction.postValue(0f)
                            loadingProgressShowAction.postValue(false)
                        } else {
                            onError.invoke(errortip)
                        }
                    }
                } catch (e: ClassCastException) {
                    e.message
                    onError.invoke(e.message)
                } catch (e: ApiException) {
                    if(e.code == "2") {
                        onSessionExpired()
                    }
                    onError.invoke(e.message)
                } catch (e: Exception) {
                    e.message
                    onError.invoke(e.message)
                }
            }
        } catch (e: Throwable) {
            loadingProgressAction.postValue(0f)
            loadingProgressShowAction.postValue(false)
        }
    }

    //上传图片
    fun uploadImgList(inputFiles: List<File>) {
        // With no dispatcher given, this runs on `viewModelScope`'s default dispatcher. When
        // offline it returns silently, without posting anything or showing loading.
        viewModelScope.launch {
            if(NetWorkUtil.isNetworkUnavailable()) {
                return@launch
            }
            showLoading()
            val awaitList = ArrayList<Deferred<BaseResult<UploadModel>?>>()
            inputFiles.forEach {
                //定义requestbody
                val requestBody = it.asRequestBody(multipartMediaType)
                //构建requestbody
                val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                body.addFormDataPart("ossfile", it.name, requestBody)
                val requestParts = body.build().parts
                val part = requestParts[0]
                // Each upload gets its own `SupervisorJob` as parent, so one failed upload does
                // not cancel its siblings or the scope. `awaitAll` still rethrows the first
                // failure.
                val async =
                    async(SupervisorJob()) {
                        NetworkClient.getReleaseApi().uploadImage(part)
                    }
                awaitList.add(async)
            }
            try {
                val photoList = ArrayList<String>()
                // `awaitAll` returns results in the same order as `awaitList`, which follows
                // `inputFiles`. That keeps the posted links aligned with the input files.
                awaitList.awaitAll().forEach {
                    // A null response or a null link throws here. The catch below then hides
                    // loading without posting any list.
                    val link = it!!.result!!.link
                    photoList.add(link)
                    // The list is posted once, after the last link is added. With empty input, the
                    // loop never runs and nothing is posted.
                    if (photoList.size == inputFiles.size) {
                        uploadPhotoAction.postValue(photoList)
                        hideLoading()
                    }
                }

            } catch (e: Throwable) {
                hideLoading()
            }
        }

    }

}
