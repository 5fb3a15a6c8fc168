package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.VmEvent

// Loads the family list into fragVM.familyAction; failures are reported through onError.
suspend fun familyListRequest(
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
        val result = NetworkClient.getHostApi().getFamilyList()
        // A null result calls neither familyAction nor onError.
        if (null != result) {
            if (result.error == 0) {
                // The element type is not checked here. A non-list result throws
                // ClassCastException, which is reported through onError.
                val dataList = result.result as List<*>
                fragVM.familyAction.postValue(VmEvent.success(dataList))
            } else {
                onError?.invoke(result.errortip)
            }
        }
    } catch (e: ClassCastException) {
        onError?.invoke(e.message)
    } catch (e: ApiException) {
        // The error code is compared as a string. "2" ends the session before onError; "3" adds
        // nothing. onError runs in every case.
        if (e.code == ("3")) {
        }else if (e.code == ("2")) {
            vm.onSessionExpired()
        }
        onError?.invoke(e.message)
    } catch (e: Exception) {
        onError?.invoke(e.message)
    }
}
