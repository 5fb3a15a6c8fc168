/*
 * Fetches the members who thumbed entry id and publishes that list through
 * viewModel.likeListAction. Outcomes split four ways: no network, server error code, thrown
 * exception, or success. Every failure except the no-network case reaches onError with a message,
 * and a null response ends with no callback.
 */
package com.melvovan.welvora.ui.dynamic

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

internal suspend fun BaseVM.lickActionRequest(
    onNoNetwork: (() -> Unit)?,
    onError: ((String?) -> Unit)?,
    id: String,
    viewModel: BabyCirclesDetailVM
) {
    // When NetWorkUtil.isNetworkUnavailable() is true no request is sent: networkAction becomes false and only
    // onNoNetwork runs.
    if (NetWorkUtil.isNetworkUnavailable()) {
        networkAction.postValue(false)
        onNoNetwork?.invoke()
        return
    }
    try {
        val dynamicEvaluateDTOListResult = NetworkClient.getHostApi().getThumbMembers(id)

        if (dynamicEvaluateDTOListResult != null) {
            if (dynamicEvaluateDTOListResult.error == 0) {
                dynamicEvaluateDTOListResult.errortip
                // Only error == 0 counts as success; for example, error 1 sends errortip to
                // onError instead.
                viewModel.likeListAction.postValue(dynamicEvaluateDTOListResult.result)
            } else {
                onError?.invoke(dynamicEvaluateDTOListResult.errortip)
            }
        }
    } catch (e: ClassCastException) {
        e.message
        onError?.invoke(e.message)
    } catch (e: ApiException) {
        // Code "2" also calls onSessionExpired, and onError still runs afterwards; every other
        // code goes only to onError.
        when (e.code) {
            "2" -> onSessionExpired()
            "3" -> {}
            else -> {}
        }
        onError?.invoke(e.message)
    } catch (e: Exception) {
        e.message
        onError?.invoke(e.message)
    }
}
