/*
 * Loads the avatar list into settingVm.headListAction, following the same offline check,
 * error-code branch and exception handling as the other request functions here.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.entity.MineHeadModel
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

/**
 * 功能描述：请求头像列表
 */
internal suspend fun headImgListRequest(vm: BaseVM, onNoNetwork: (() -> Unit)?, onError: ((msg: String?) -> Unit)?, isRefresh : Boolean, settingVm: SettingVm) {
    if (NetWorkUtil.isNetworkUnavailable()) { vm.networkAction.value = false; onNoNetwork?.invoke(); return }
    try {
        // isRefresh false sends 1 and isRefresh true sends 0 to getHeadImgList.
        val response = NetworkClient.getHostApi().getHeadImgList(if (!isRefresh) 1 else 0)
        response?.let { data ->
            if (data.error == 0) {
                val result : List<MineHeadModel>? = data.result as List<MineHeadModel>?
                settingVm.headListAction.value = result
            } else {
                // A non-zero error leaves headListAction unchanged and passes errortip, which may
                // be null, to onError.
                onError?.invoke(data.errortip)
            }
        }
    } catch (e: ApiException) {
        // Session expiry on code "2" happens before onError, which then receives the exception
        // message.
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
