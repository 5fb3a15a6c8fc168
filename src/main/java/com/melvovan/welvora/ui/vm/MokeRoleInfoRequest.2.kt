package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.entity.MokeRoleModel
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

/**
 * 功能描述：获得模拟人物信息
 */
internal suspend fun mokeRoleInfoRequest(vm: BaseVM, onNoNetwork: (() -> Unit)?, onError: ((msg: String?) -> Unit)?, settingVm: SettingVm) {
    // Returns before any request, so mokeRoleAction keeps its last value while offline.
    if (NetWorkUtil.isNetworkUnavailable()) {
        vm.networkAction.value = false
        onNoNetwork?.invoke()
        return
    }
    try {
        val response = NetworkClient.getHostApi().getStrangeInfo()
        // Setting LiveData.value requires the main thread, so this must resume there.
        response?.let { data ->
            if (data.error == 0) {
                // This is a cast, not a conversion; a mismatched payload ends in onError.
                val result : MokeRoleModel? = data.result as MokeRoleModel?
                settingVm.mokeRoleAction.value = result
            } else {
                onError?.invoke(data.errortip)
            }
        }
    } catch (e: ApiException) {
        // Code "3" gets no extra handling; like all codes it ends in onError.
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
