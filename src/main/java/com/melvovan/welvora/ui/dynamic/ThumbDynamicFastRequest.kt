/*
 * Sends a like for a circle reply and reports the outcome. Without network it posts false to
 * networkAction, calls onNetworkError and returns without sending. Error code 0 posts true to
 * likeAction; any other code or any thrown exception hands a message to onError.
 */
package com.melvovan.welvora.ui.dynamic

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

//点赞
suspend fun thumbDynamicFastRequest(
    baseVm: BaseVM,
    onNetworkError: (() -> Unit)?,
    onError: ((String?) -> Unit)?,
    circleId: String?,
    replyId: String?,
    viewModel: BabyCirclesDetailVM
) {
    if (NetWorkUtil.isNetworkUnavailable()) {
        baseVm.networkAction.postValue(false)
        onNetworkError?.invoke()
        return
    }
    try {
        val result = NetworkClient.getHostApi().thumbUpDynamic(circleId!!, replyId!!)
        // A null result reaches no branch, so neither likeAction nor onError fires.
        result?.let {
            if (it.error == 0) {
                //点赞成功
                it.errortip
                it.result
                viewModel.likeAction.postValue(true)
            } else {
                onError?.invoke(it.errortip)
            }
        }
    } catch (e: ClassCastException) {
        e.message
        onError?.invoke(e.message)
    } catch (e: ApiException) {
        // Code "2" also calls onSessionExpired, and onError still runs afterwards.
        if (e.code == "2") {
            baseVm.onSessionExpired()
        }
        onError?.invoke(e.message)
    } catch (e: Exception) {
        e.message
        onError?.invoke(e.message)
    }

}
