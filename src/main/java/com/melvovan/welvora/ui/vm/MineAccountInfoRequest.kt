/*
 * Calls getMyInfo and, when error is 0, posts the MineAccountModel to MineFragVM with postValue,
 * so it can run on the IO dispatcher it is launched on. A missing network posts false to
 * networkAction instead of calling the API, and a null response posts nothing.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.entity.MineAccountModel
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

// Loads the account info into fragVM.accountInfoAction; failures are reported through onError.
suspend fun mineAccountInfoRequest(
    vm: BaseVM,
    onNetworkUnavailable: (() -> Unit)? = null,
    onError: ((String?) -> Unit)? = null,
    fragVM:MineFragVM
) {
    if (NetWorkUtil.isNetworkUnavailable()) {
        vm.networkAction.postValue(false)
        onNetworkUnavailable?.invoke()
        return
    }
    try {
        val result = NetworkClient.getHostApi().getMyInfo()
        if (null != result) {
            if (result.error == 0) {
                // A null result fails this non-null cast, and the exception reaches onError like
                // any other.
                val dataList = result.result as MineAccountModel
                fragVM.accountInfoAction.postValue(dataList)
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
