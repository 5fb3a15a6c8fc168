/*
 * Reports entry id as read through readDynamic. Success publishes nothing, so callers only hear of
 * failures, through onError or onNoNetwork. A null response produces no callback at all.
 */
package com.melvovan.welvora.ui.dynamic

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

internal suspend fun BaseVM.readActionRequest(
    onNoNetwork: (() -> Unit)?,
    onError: ((String?) -> Unit)?,
    id: String
) {
    // A true NetWorkUtil.isNetworkUnavailable() skips the request, sets networkAction to false and calls onNoNetwork.
    if (NetWorkUtil.isNetworkUnavailable()) {
        networkAction.postValue(false)
        onNoNetwork?.invoke()
        return
    }
    try {
        val readDynamicResult = NetworkClient.getHostApi().readDynamic(id)
        if (readDynamicResult != null) {
            // Any nonzero error passes the server's errortip text to onError.
            if (readDynamicResult.error == 0) {
                readDynamicResult.errortip
                readDynamicResult.result
            } else {
                onError?.invoke(readDynamicResult.errortip)
            }
        }
    } catch (e: ClassCastException) {
        e.message
        onError?.invoke(e.message)
    } catch (e: ApiException) {
        // Code "2" also triggers onSessionExpired, and onError still receives the message
        // afterwards.
        when (e.code) {
            "2" -> onSessionExpired()
            "3" -> {
            }
            else -> {}
        }
        onError?.invoke(e.message)
    } catch (e: Exception) {
        e.message
        onError?.invoke(e.message)
    }
}
