/*
 * Marks entry id through signDynamicOnly and reports success as true on
 * viewModel.updateKnowAction. Failures go to onError. When SignActionErrorLambda is passed as
 * onError, those failures become false on the same LiveData.
 */
package com.melvovan.welvora.ui.dynamic

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

internal suspend fun BaseVM.signActionRequest(
    onNoNetwork: (() -> Unit)?,
    onError: ((String?) -> Unit)?,
    id: String,
    viewModel: BabyCirclesDetailVM
) {
    // With no network no request is sent: networkAction gets false and only onNoNetwork runs.
    if (NetWorkUtil.isNetworkUnavailable()) {
        networkAction.postValue(false)
        onNoNetwork?.invoke()
        return
    }
    try {
        val signDynamicResult = NetworkClient.getHostApi().signDynamicOnly(id)
        if (signDynamicResult != null) {
            if (signDynamicResult.error == 0) {
                signDynamicResult.errortip
                signDynamicResult.result
                viewModel.updateKnowAction.postValue(true)
            } else {
                onError?.invoke(signDynamicResult.errortip)
            }
        }
    } catch (e: ClassCastException) {
        e.message
        onError?.invoke(e.message)
    } catch (e: ApiException) {
        // Code "2" calls onSessionExpired before the shared onError report.
        when (e.code) {
            "2" -> onSessionExpired()
            "3" -> {}
            else -> {}
        }
        onError?.invoke(e.message)
    } catch (e: java.lang.Exception) {
        e.message
        onError?.invoke(e.message)
    }
}
