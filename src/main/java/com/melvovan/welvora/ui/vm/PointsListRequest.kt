/*
 * Requests the withdraw points list from the release API rather than the host API, wrapping a
 * successful result in VmEvent.success before setting settingVm.pointsAction.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.VmEvent

/**
 * 功能描述：请求积分列表
 */
internal suspend fun pointsListRequest(vm: BaseVM, onNoNetwork: (() -> Unit)?, onError: ((msg: String?) -> Unit)?, settingVm: SettingVm) {
    // When offline, the request is skipped entirely after networkAction is set to false.
    if (NetWorkUtil.isNetworkUnavailable()) {
        vm.networkAction.value = false
        onNoNetwork?.invoke()
        return
    }
    try {
        val response = NetworkClient.getReleaseApi().getWithdrawPointsList()
        // A null response produces neither a pointsAction update nor an onError call.
        response?.let { data ->
            if (data.error == 0) {
                // Elements are untyped; a null result is still passed to VmEvent.success and set.
                val result : List<*>? = data.result as List<*>?
                settingVm.pointsAction.value = VmEvent.success(result)
            } else {
                onError?.invoke(data.errortip)
            }
        }
    } catch (e: ApiException) {
        // Only code "2" ends the session; every ApiException, and any other Exception, still
        // reaches onError with its message.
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
