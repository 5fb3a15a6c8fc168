/*
 * Uploads one multipart video part through the release API's uploadImage call and posts the link
 * to uploadVideoAction. On success it also resets loadingProgressAction to 0 and hides progress
 * through loadingProgressShowAction. Without network it posts false to networkAction and calls
 * onNetworkError. Nonzero error codes and exceptions go to onError, which must reset progress
 * itself.
 */
package com.melvovan.welvora.ui.dynamic

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.UploadModel
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import okhttp3.MultipartBody

suspend fun uploadVideoFastRequest(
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
                //上传成功
                it.errortip
                val model = it.result as UploadModel
                viewModel.uploadVideoAction.postValue(model.link)
                viewModel.loadingProgressAction.postValue(0f)
                viewModel.loadingProgressShowAction.postValue(false)
            } else {
                onError?.invoke(it.errortip)
            }
        }
    } catch (e: ClassCastException) {
        e.message
        onError?.invoke(e.message)
    } catch (e: ApiException) {
        // Code "2" calls onSessionExpired, and onError still runs afterwards.
        if (e.code == "2") {
            baseVm.onSessionExpired()
        }
        onError?.invoke(e.message)
    } catch (e: Exception) {
        e.message
        onError?.invoke(e.message)
    }
}
