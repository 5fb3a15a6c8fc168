/*
 * Uploads files from the web screen to the host API and reports the outcome through LiveData. A
 * single video goes through uploadVideo, whose byte progress reaches onProgress and then
 * loadingProgressAction; success posts the returned link to uploadVideoAction, and an error posts
 * null. Image lists are uploaded concurrently, and their links are posted together in file order
 * to uploadPhotoAction.
 */
package com.melvovan.welvora.ui.web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.UploadModel
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.http.NetworkClient
import com.melvovan.welvora.http.progress.MyMultipartBody
import com.melvovan.welvora.http.progress.ProgressRequestListener
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class WebVM : BaseVM(), ProgressRequestListener {
    internal val uploadPhotoAction by lazy { MutableLiveData<ArrayList<String>>() }
    internal val uploadVideoAction by lazy { MutableLiveData<String>() }
    val loadingProgressShowAction by lazy { MutableLiveData<Boolean>() }
    val loadingProgressAction by lazy { MutableLiveData<Float>() }
    /**
     * Uses postValue so progress callbacks can arrive off the main thread.
     */
    override fun onProgress(progress: Double) {
        loadingProgressAction.postValue(progress.toFloat())
    }

    fun uploadVideo(mFile: File) {
        // Sets the value directly, so uploadVideo must be called on the main thread.
        loadingProgressShowAction.value = true
        val requestBody = mFile.asRequestBody(multipartMediaType)
        // wraps the body so upload progress is reported to onProgress
        val multipart = MyMultipartBody(requestBody, this)
        // Builds a whole form body just to take its single part; parts[0] is the "ossfile" part
        // because it is the only one added.
        val part =
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("ossfile", "ossfile.mp4", multipart)
                .build().parts[0]

        try {
            fastRequest(
                request = {
                    NetworkClient.getHostApi().uploadImage(part)
                },
                onSuccess = { _, upload ->
                    uploadVideoAction.postValue(upload.link)
                    loadingProgressAction.postValue(0f)
                    loadingProgressShowAction.postValue(false)
                },
                onError =
                    { msg ->
                        ToastUtil2.showToast(msg)
                        uploadVideoAction.postValue(null)
                        loadingProgressAction.postValue(0f)
                        loadingProgressShowAction.postValue(false)
                    }
            )
        } catch (e: Throwable) {
            // Only exceptions thrown by the fastRequest call itself land here; this resets the
            // progress indicators without posting to uploadVideoAction.
            loadingProgressAction.postValue(0f)
            loadingProgressShowAction.postValue(false)
        }
    }

    /**
     * Runs in viewModelScope, so the upload stops when the view model is cleared.
     */
    fun uploadImgList(files: List<File>) {
        viewModelScope.launch {
            //上传图片
            uploadImgList(this, files)
        }
    }

    private suspend fun uploadImgList(scope: CoroutineScope, files: List<File>) {
        // Returns without showing loading or posting anything, so observers get no callback when
        // offline.
        if (NetWorkUtil.isNetworkUnavailable()) return
        showLoading()
        var deferredList = arrayListOf<Deferred<BaseResult<UploadModel>>>()
        for (file in files) {
            val part = file.asRequestBody(multipartMediaType).let {
                MultipartBody.Part.createFormData(
                        "ossfile",
                        file.getName(),
                        it
                )
            }
            // Each upload gets its own SupervisorJob, so its job is not a child of scope.
            deferredList.add(scope.async(SupervisorJob()) {
                NetworkClient.getHostApi().uploadImage(part)
            })
        }
        var pathList = arrayListOf<String>()
        try {
            // awaitAll keeps the order of files and throws on the first failed upload, in which
            // case the remaining uploads are cancelled and its message is shown.
            deferredList.awaitAll().forEachIndexed { _, it ->
                pathList.add(it.result.link)
                // True only on the last element, because awaitAll has already returned every
                // result; with 3 files the list is posted once, after the third link.
                if (pathList.size == files.size) {
                    uploadPhotoAction.postValue(pathList)
                    hideLoading()
                }
            }
        } catch (e: Throwable) {
            // Cancelling a deferred that has already finished has no effect.
            deferredList.forEach { it.cancel() }
            ToastUtil2.showToast(e.message)
            hideLoading()
        }
    }
}
