/*
 * Uploads one multipart image through the release API and posts the returned link to
 * uploadImgAction. Without network it posts false to networkAction, calls onNetworkError and sends
 * nothing. A nonzero error code or any exception sends a message to onError instead. A null
 * response reaches neither path.
 */
package com.melvovan.welvora.ui.dynamic

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.UploadModel
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import okhttp3.MultipartBody

suspend fun uploadImgFastRequest(
    baseVm:BaseVM,
    onNetworkError: (() -> Unit)?,
    onError: ((String?) -> Unit)?,
    part: MultipartBody.Part,
    viewModel: BabyCirclesDetailVM
) {
    if (NetWorkUtil.isNetworkUnavailable()) {
        baseVm.networkAction.postValue(false)
        onNetworkError?.invoke()
        return
    }
    try {
        val result = NetworkClient.getReleaseApi().uploadImage(part)
        result?.let {
            if (it.error == 0) {
                //上传图片成功
                it.errortip
                // If result is not an UploadModel, this cast throws ClassCastException, which is
                // caught below and passed to onError.
                val model = it.result as UploadModel
                viewModel.uploadImgAction.postValue(model.link)
            } else {
                onError?.invoke(it.errortip)
            }
        }
    } catch (e: ClassCastException) {
        e.message
        onError?.invoke(e.message)
    } catch (e: ApiException) {
        if (e.code == "2") {
            baseVm.onSessionExpired()
        }
        onError?.invoke(e.message)
    } catch (e: Exception) {
        e.message
        onError?.invoke(e.message)
    }
}
