/*
 * Requests the dynamic list from the host API as a suspend extension on BaseVM. With no network it
 * posts false to networkAction, calls onNoNetwork and returns without a request. A non-zero error
 * passes errortip to onError. On success the result is read but not used.
 */
package com.melvovan.welvora.ui.earlyTask

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

suspend fun BaseVM.fastRequestTaskList(
    onNoNetwork: (() -> Unit)?,
    onError: ((String?) -> Unit)?,
    params: HashMap<String, Any>
) {
    if (NetWorkUtil.isNetworkUnavailable()) {
        networkAction.postValue(false)
        onNoNetwork?.invoke()
        return
    }
    try {
        val result = NetworkClient.getHostApi().getDynamicListByQuery(params)

        // A null result calls neither callback.
        if (result != null) {
            if (result.error == 0) {
                // 成功时不做处理
                result.result
            } else {
                onError?.invoke(result.errortip)
            }
        }
    } catch (e: ClassCastException) {
        onError?.invoke(e.message)
    } catch (e: ApiException) {
        // Code "2" first calls onSessionExpired; every ApiException still reaches onError.
        when (e.code) {
            "3" -> {}
            "2" -> onSessionExpired()
        }
        onError?.invoke(e.message)
    } catch (e: Exception) {
        onError?.invoke(e.message)
    }
}
