/*
 * Uploads chosen files and reports the results through LiveData: a list of images yields a list of
 * links, and a voice file yields one link. Each upload runs on the IO dispatcher in viewModelScope
 * with the base class's exception handler. It sends a single multipart part named ossfile to the
 * release API's uploadImage. checkFileSize is a separate guard that callers can run first.
 */
package com.melvovan.welvora.ui.dynamic.generalTask

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.UploadModel
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.http.NetworkClient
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

class TaskSelectVM : BaseVM() {
    val uploadVoiceAction by lazy { MutableLiveData<String>() }
    val uploadPhotoAction by lazy { MutableLiveData<ArrayList<String>>() }

    /**
     * 209715200 bytes is 200 × 1024 × 1024, the 200 MB that the toast names.
     */
    private val FILE_SIZE_LIMIT: Long by lazy { 209715200 }   //200MB的视频大小限制

    fun checkFileSize(file: File): Boolean {
        //上传视频的大小限制
        if(file.length() > FILE_SIZE_LIMIT){
            ToastUtil2.showToast("视频大小不可超过200MB")
            return false
        }
        return true
    }

    fun uploadImgList(files: List<File>){
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // With no network this returns silently; unlike uploadVoice, it posts nothing to
            // networkAction.
            if (NetWorkUtil.isNetworkUnavailable()) return@launch
            var requests = arrayListOf<Deferred<BaseResult<UploadModel>>>()
            for(file in files) {
                val requestFile = file.asRequestBody(multipartMediaType)
                val body2 = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("ossfile", file.name, requestFile).build()
                // Only the single form part is sent, carrying the file's own name.
                val body = body2.parts[0]
                // A fresh SupervisorJob becomes each async's parent in place of the launching
                // coroutine, and all uploads start before any is awaited.
                val deferred: Deferred<BaseResult<UploadModel>> = async(SupervisorJob()) {
                    NetworkClient.getReleaseApi().uploadImage(body)
                }
                requests.add(deferred)
            }
            // Results keep the order of files. If any request throws, awaitAll rethrows and the
            // exception handler receives it.
            val results = requests.awaitAll()
            var links = arrayListOf<String>()
            for(result in results){
                // The first failed result shows its error tip and ends the coroutine, so no links
                // are posted even if the other uploads succeeded.
                if (result.error != 0) {
                    //有错误
                    ToastUtil2.showToast(result.errortip)
                    return@launch
                }
                links.add(result.result.link)
                // Links are posted once, when every file has one: with 3 files, after the third
                // result.
                if(links.size == files.size){
                    uploadPhotoAction.postValue(links)
                }
            }
        }
    }
    fun uploadVoice(file: File) {
        // The part is built on the caller's thread before launch and is always named ossfile.mp3,
        // whatever the file's name.
        val requestFile = file.asRequestBody(multipartMediaType)
        val body2 = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("ossfile", "ossfile.mp3", requestFile).build()
        val body = body2.parts[0]
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            // Failures of this call become toasts here instead of reaching the exception handler.
            try {
                val result = NetworkClient.getReleaseApi().uploadImage(body)
                result?.run {
                    if (error == 0){
                        uploadVoiceAction.postValue(this.result.link)
                    } else {
                        //有错误
                        ToastUtil2.showToast(errortip)
                    }
                }
            }catch (e: ClassCastException){
                ToastUtil2.showToast(e.message)
            } catch (e: ApiException) {
                val resp = e
                // Code "2" ends the session through onSessionExpired. Code "3" and any other code
                // only fall through to the toast below.
                when(resp.code){
                    "3" ->{
                    }
                    "2" ->{
                        //重新登录
                        onSessionExpired()
                    }
                }
                ToastUtil2.showToast(e.message)
            } catch (e: Exception) {
                ToastUtil2.showToast(e.message)
            }
        }

    }
}
