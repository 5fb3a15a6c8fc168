/*
 * Fetches the warm-prompt text and publishes it to settingVm.tipDescAction, or reports failures
 * through the callbacks. When offline, it sets networkAction to false and calls onNoNetwork
 * without making a request.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

/**
 * 功能描述：请求小贴士
 */
internal suspend fun familyTipDescRequest(vm: BaseVM, onNoNetwork: (() -> Unit)?, onError: ((msg: String?) -> Unit)?, settingVm: SettingVm) {
    if (NetWorkUtil.isNetworkUnavailable()) {
        vm.networkAction.value = false
        onNoNetwork?.invoke()
        return
    }
    try {
        // A null response skips both the success and the error paths, so no callback fires.
        val response = NetworkClient.getHostApi().getWarmPrompt()
        response?.let { data ->
            if (data.error == 0) {
                val result : String? = data.result as String?
                settingVm.tipDescAction.value = result
            } else {
                onError?.invoke(data.errortip)
            }
        }
    } catch (e: ApiException) {
        // Code "2" triggers session expiry first; onError still runs afterwards for every
        // ApiException.
        when (e.code) {
            "3" -> {
            }
            "2" -> vm.onSessionExpired()
        }
        onError?.invoke(e.message)
    } catch (e: Exception) {
        onError?.invoke(e.message)
    }
}
