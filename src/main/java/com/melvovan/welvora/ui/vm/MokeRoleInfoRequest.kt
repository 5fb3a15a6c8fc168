/*
 * Fetches the role info through getStrangeInfo for either a MineFragVM or a SettingVm, with the
 * overloads told apart by the type of the last argument. Both check the network first and deliver
 * the result only when error is 0. Other outcomes go to onError, and code "2" also calls
 * onSessionExpired. The MineFragVM version uses postValue, while the SettingVm version sets value
 * directly and so must be called on the main thread.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.entity.MokeRoleModel
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

// Loads the role info into fragVM.mokeRoleAction; failures are reported through onError.
suspend fun mokeRoleInfoRequest(
    vm: BaseVM,
    onNetworkUnavailable: (() -> Unit)? = null,
    onError: ((String?) -> Unit)? = null,
    fragVM: MineFragVM
) {
    if (NetWorkUtil.isNetworkUnavailable()) {
        vm.networkAction.postValue(false)
        onNetworkUnavailable?.invoke()
        return
    }
    try {
        val result = NetworkClient.getHostApi().getStrangeInfo()
        if (null != result) {
            if (result.error == 0) {
                // A null result fails this non-null cast and reaches onError through the exception
                // branches.
                val dataList = result.result as MokeRoleModel
                fragVM.mokeRoleAction.postValue(dataList)
            } else {
                onError?.invoke(result.errortip)
            }
        }
    } catch (e: ClassCastException) {
        onError?.invoke(e.message)
    } catch (e: ApiException) {
        if (e.code == ("3")) {
        }else if (e.code == ("2")) {
            vm.onSessionExpired()
        }
        onError?.invoke(e.message)
    } catch (e: Exception) {
        onError?.invoke(e.message)
    }
}

/**
 * 功能描述：获得模拟人物信息
 */
internal suspend fun mokeRoleInfoRequest(vm: BaseVM, onNoNetwork: (() -> Unit)?, onError: ((msg: String?) -> Unit)?, settingVm: SettingVm) {
    if (NetWorkUtil.isNetworkUnavailable()) {
        vm.networkAction.value = false
        onNoNetwork?.invoke()
        return
    }
    try {
        val response = NetworkClient.getHostApi().getStrangeInfo()
        response?.let { data ->
            if (data.error == 0) {
                // The nullable cast lets a null result through, so observers can receive null
                // here.
                val result : MokeRoleModel? = data.result as MokeRoleModel?
                settingVm.mokeRoleAction.value = result
            } else {
                onError?.invoke(data.errortip)
            }
        }
    } catch (e: ApiException) {
        when (e.code) {
            "3" -> {
            }
            "2" -> vm.onSessionExpired()
        }
        onError?.invoke(e.message)
    } catch (e: Exception) {
        // There is no separate ClassCastException branch, so a failed cast lands here and reaches
        // onError the same way.
        onError?.invoke(e.message)
    }
}
