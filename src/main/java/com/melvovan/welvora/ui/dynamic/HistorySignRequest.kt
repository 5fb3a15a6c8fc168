/*
 * Fetches the last saved signature and posts it, which may be null, on historySignNameAction. When
 * there is no network, networkAction receives false and the function returns without making a
 * request.
 */
package com.melvovan.welvora.ui.dynamic

import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

/**
 * 拉取上一次的签名
 */
internal suspend fun BabyCirclesDetailVM.requestHistorySign(
    onNoNetwork: (() -> Unit)? = null,
    onError: ((String?) -> Unit)? = null
) {
    if (NetWorkUtil.isNetworkUnavailable()) {
        networkAction.postValue(false)
        onNoNetwork?.invoke()
        return
    }
    try {
        val response = NetworkClient.getHostApi().getLastSign()
        // A null response posts nothing and calls no callback.
        if (response != null) {
            if (response.error == 0) {
                // A non-string result throws ClassCastException, which is caught below and passed
                // to onError.
                val signName = response.result as String?
                historySignNameAction.postValue(signName)
            } else onError?.invoke(response.errortip)
        }
    } catch (e: ClassCastException) {
        onError?.invoke(e.message)
        e.message
    } catch (e: ApiException) {
        // Code "2" calls onSessionExpired before onError; other codes go straight to onError.
        e.code.let {
            when (it) {
                "3" -> {
                }
                "2" -> onSessionExpired()
                else -> {

                }
            }
        }
        onError?.invoke(e.message)
    } catch (e: Exception) {
        e.message
        onError?.invoke(e.message)
    }
}
