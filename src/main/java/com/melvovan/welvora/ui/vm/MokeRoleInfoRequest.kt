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
        // A null result calls neither mokeRoleAction nor onError.
        if (null != result) {
            if (result.error == 0) {
                // This posts the model itself, not wrapped in VmEvent as the family list is.
                val dataList = result.result as MokeRoleModel
                fragVM.mokeRoleAction.postValue(dataList)
            } else {
                onError?.invoke(result.errortip)
            }
        }
    } catch (e: ClassCastException) {
        onError?.invoke(e.message)
    } catch (e: ApiException) {
        // The code is compared as a string. "2" ends the session first; onError always runs.
        if (e.code == ("3")) {
        }else if (e.code == ("2")) {
            vm.onSessionExpired()
        }
        onError?.invoke(e.message)
    } catch (e: Exception) {
        onError?.invoke(e.message)
    }
}
