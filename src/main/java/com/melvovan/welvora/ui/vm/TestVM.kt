/*
 * Uploads image files to the release API as multipart form parts named "ossfile". uploadFile runs
 * one upload on viewModelScope and checks connectivity first, posting false to networkAction when
 * offline. It then routes a non-zero result error and any caught exception to the error callback,
 * and ApiException code "2" also calls onSessionExpired. uploadImgs runs on the class's own IO
 * scope. okhttpTest builds the same kind of body but sends it with a plain blocking OkHttp call.
 */
package com.melvovan.welvora.ui.vm

import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.UploadModel
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class TestVM: BaseVM() {
    /**
     * With SupervisorJob, a failing child does not cancel the other coroutines in this scope, and
     * exceptionHandler from BaseVM receives errors that no child catches.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + exceptionHandler)

    /**
     * 入口
     */
    fun uploadFile(path: String?) {
        // A null or empty path returns before any coroutine or File is created.
        if (path.isNullOrEmpty()) return
        var file:File = File(path)
        val onStart:(()->Unit)? = null
        val onError:((tip: String?)->Unit)? = null
        // Runs on IO because reading the file body and the network call block; exceptionHandler
        // gets anything the catches below miss.
        viewModelScope.launch(Dispatchers.IO+exceptionHandler) {
            // When there is no network, networkAction is set to false and no upload happens.
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                onStart?.invoke()
            } else {
                try {
                    //创建文件请求实体   ==》文件上传
                    var responseBody = file.asRequestBody(multipartMediaType)
                    //创建请求实体
                    var requestBody = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("ossfile", file.name, responseBody)
                        .build()
                    //创建部件
                    var part = requestBody.parts[0]
                    // The body built above holds only the "ossfile" part, so parts[0] is that file
                    // part.
                    var data = NetworkClient.getReleaseApi().uploadImage(part)
                    //数据解析
                    if (data!=null) {
                        // error == 0 marks success; any other value passes errortip to onError.
                        if (data.error == 0) {
                            // The result is cast without a check, so a wrong type throws
                            // ClassCastException, which the first catch handles.
                            val model = data.result as UploadModel
                        } else {
                            onError?.invoke(data.errortip)  //数据错误
                        }
                    }
                } catch (e: ClassCastException) {
                    e.message
                    onError?.invoke(e.message)
                } catch (e: ApiException) {
                    val errorCode = e.code
                    // Code "2" means not logged in and calls onSessionExpired, and "3" adds
                    // nothing. Every code, listed or not, still reaches onError below.
                    when (errorCode) {
                        "3" -> {
                        }
                        "2" -> {
                            //未登录
                            onSessionExpired()
                        }
                    }
                    onError?.invoke(e.message)
                } catch (e: Exception) {
                    // This catch handles all other failures, such as IO errors while reading the
                    // file. It must stay after the two specific catches, or it would take their
                    // cases.
                    e.message
                    onError?.invoke(e.message)
                }
            }
        }
    }
    /**
     * 文件多部件
     */
    fun uploadImgs(filePaths: ArrayList<File>) {
        scope.launch {
            // When offline this returns silently, without posting to networkAction as uploadFile
            // does.
            if (NetWorkUtil.isNetworkUnavailable()) {
                return@launch
            }
            val deferreds = ArrayList<Deferred<BaseResult<UploadModel>>>()
            filePaths.forEach { file ->
                //创建文件请求实体
                var responseBody = file.asRequestBody(BaseVM.multipartMediaType)
                //创建请求实体
                var requestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("ossfile", file.name, responseBody)
                    .build()
                //创建部件
                var part: MultipartBody.Part = requestBody.parts.get(0)
                // The SupervisorJob() passed here becomes the job of this async coroutine in place
                // of the launching coroutine's job.
                async(SupervisorJob()) {
                    NetworkClient.getReleaseApi().uploadImage(part)
                }
            }
            //等待多个协程的结果
            val answers = deferreds.awaitAll()
            // Results come back in the same order as deferreds, one per entry.
            answers.forEachIndexed { _, result ->
                result.errortip
            }
        }
    }
    /**
     * execute() blocks and throws IOException on a network failure, which this annotation
     * declares.
     */
    @Throws(IOException::class)
    private suspend fun okhttpTest(filePath: String) {
        val file = File(filePath)
        val mediaTypeMP = "multipart/form-data".toMediaTypeOrNull()
        val mediaType = "audio/amr9999".toMediaTypeOrNull()

        mediaTypeMP.toString()
        mediaType.toString()

        val fileName = file.name
        val fileBody: RequestBody = file.asRequestBody(mediaType)

        val requestBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "ossfile",
                fileName,
                fileBody
            )
            .build()
        val request = Request.Builder()
            .url("HOST_URLImages/Upload")
            .post(requestBody)
            .build()
        val client = OkHttpClient()
        val response = client.newCall(request).execute()
        // string() reads the whole body and closes it, and the text is not kept.
        response.body?.string()
    }

}
