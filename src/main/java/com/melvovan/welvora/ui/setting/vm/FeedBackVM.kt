/*
 * Drives the feedback screen: it loads the feedback options through feedbackTypeRequest into
 * feedbackOptionAction, and it sends feedbackParams through addFeedback. Callers fill
 * feedbackParams, and optionally imageFile, before they call submitFeedback. When imageFile
 * exists, the image is uploaded first, and the returned link is added to the form before the form
 * is sent. Every request first checks the network and sets networkAction to false when offline. An
 * ApiException with code "2" calls onSessionExpired.
 */
package com.melvovan.welvora.ui.setting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.entity.FeedBackOptionModel
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import com.ms123.enginesdk.utils.VmEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 意见反馈
 */
class FeedBackVM : BaseVM() {

    /**
     * 反馈类型状态
     */
    val feedbackOptionAction by lazy { MutableLiveData<VmEvent<FeedBackOptionModel?>>() }

    /**
     * Set to a success event only when addFeedback returns error 0, on both the image path and the
     * plain path.
     */
    val feedbackSubmitAction by lazy { MutableLiveData<VmEvent<Any>>() }
    val uploadImgActionAction by lazy { MutableLiveData<Any>() }

    /**
     * These form fields go unchanged to addFeedback. A successful upload adds "feedback_imglist",
     * and that entry stays in the map for any later submit.
     */
    val feedbackParams = mutableMapOf<String,String>()

    /**
     * If this is a file that exists, submitFeedback uploads it before sending the form. If it is
     * null or missing, the form is sent directly.
     */
    var imageFile: File? = null

    /**
     * 反馈类型状态
     */
    fun feedbackType(
        onNoNetwork: (() -> Unit)? = null,
        onError: ((String?) -> Unit)? = null
    ) {
        // Runs on the main dispatcher so the helper can set LiveData values directly. Anything not
        // caught inside goes to exceptionHandler.
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            // This VM is passed twice: once as the base VM for the network and session handling,
            // and once as the owner of feedbackOptionAction.
            feedbackTypeRequest(this@FeedBackVM, onNoNetwork, onError, this@FeedBackVM)
        }
    }


    /**
     * 提交反馈内容
     */
    fun submitFeedback() {
        // The upload happens only when the file exists on disk. Otherwise the else branch sends
        // the text fields alone.
        if (imageFile?.exists() == true) {
            imageFile?.let {
                // 创建RequestBody
                val requestBody =it.asRequestBody(multipartMediaType)

                // Builds a one-part multipart form and keeps only that part, so uploadImage
                // receives a single form-data part named "ossfile" that carries the file's own
                // name.
                val ossfile = MultipartBody.Builder()
                    .setType(MultipartBody.FORM) // 设置类型为multipart/form-data
                    .addFormDataPart("ossfile", it.name, requestBody)
                    .build().parts[0]
                viewModelScope.launch(Dispatchers.Main + exceptionHandler) {

                    // When offline, networkAction becomes false and neither the upload nor the
                    // feedback request is made.
                    if (NetWorkUtil.isNetworkUnavailable()) {
                        networkAction.value = false
                        return@launch
                    }

                    try {
                        NetworkClient.getHostApi().uploadImage(ossfile)?.apply {
                            if (error == 0) {
                                // The uploaded image's link becomes an ordinary form field, so the
                                // feedback below is sent only after the upload has succeeded.
                                feedbackParams["feedback_imglist"] = result.link

                                // A second coroutine sends the form once the link is stored. It
                                // repeats the network check because that state can change between
                                // the two requests.
                                viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
                                    if (NetWorkUtil.isNetworkUnavailable()) {
                                        networkAction.value = false
                                        return@launch
                                    }

                                    try {
                                        NetworkClient.getHostApi().addFeedback(feedbackParams)
                                            ?.apply {
                                                if (error == 0) {
                                                    val msg = errortip
                                                    val result = result

                                                    feedbackSubmitAction.value = VmEvent.success()

                                                    ToastUtil2.showToast(errortip)
                                                }
                                            }
                                    } catch (cast: ClassCastException) {
                                        cast.message
                                    } catch (exception: ApiException) {
                                        exception.code
                                        // Only code "2" gets special handling here, which ends the
                                        // session. Code "3" and all other codes fall through with
                                        // no further action.
                                        if (exception.code == "3") {
                                        } else if (exception.code == "2") {
                                            onSessionExpired()
                                        }
                                    } catch (e: Exception) {
                                        e.message
                                    }
                                }
                            } else {
                                // When the upload returns a non-zero error, its errortip is shown
                                // and the feedback form is not sent.
                                ToastUtil2.showToast(errortip)
                            }
                        }
                    } catch (cast: ClassCastException) {
                        cast.message
                        ToastUtil2.showToast(cast.message)
                    } catch (exception: ApiException) {
                        exception.code
                        if (exception.code == "3") {
                        } else if (exception.code == "2") {
                            onSessionExpired()
                        }
                        // On the upload step, every caught exception ends in a toast with its
                        // message.
                        ToastUtil2.showToast(exception.message)
                    } catch (e: Exception) {
                        e.message
                        ToastUtil2.showToast(e.message)
                    }
                }
            }
        } else {
            // Without an image, the form is sent as it stands, with the same network check and the
            // same error-code handling as the image path.
            viewModelScope.launch(Dispatchers.Main + exceptionHandler) {

                if (NetWorkUtil.isNetworkUnavailable()) {
                    networkAction.value = false
                    return@launch
                }

                try {
                    NetworkClient.getHostApi().addFeedback(feedbackParams)
                        ?.apply {
                            if (error == 0) {
                                val msg = errortip
                                val result = result

                                feedbackSubmitAction.value = VmEvent.success()

                                ToastUtil2.showToast(errortip)
                            }
                        }
                } catch (cast: ClassCastException) {
                    cast.message
                } catch (exception: ApiException) {
                    exception.code
                    if (exception.code == "3") {
                    } else if (exception.code == "2") {
                        onSessionExpired()
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }
}
