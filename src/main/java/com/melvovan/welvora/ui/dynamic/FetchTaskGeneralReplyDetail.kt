/*
 * Requests the general reply detail of a task by id with the fixed argument "5", and on error code
 * 0 posts the result to detailVM.taskGeneralDetailAction. The offline check, error callback and
 * exception handling follow the same steps as the comment list fetch.
 */
package com.melvovan.welvora.ui.dynamic

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

/**
 * 获取通用回复任务详情
 */
suspend fun fetchTaskGeneralReplyDetail(
    vm: BaseVM, noNetwork: (() -> Unit)? = null,
    onError: ((msg: String?) -> Unit)? = null,
    id: String, detailVM: BabyCirclesDetailVM
) {
    if (NetWorkUtil.isNetworkUnavailable()) {
        vm.networkAction.postValue(false)
        noNetwork?.invoke()
        return
    }
    try {
        val hostApi = NetworkClient.getHostApi()
        val baseRes =
            hostApi.getTaskReplyDetail(
                id, "5"
            )
        if (baseRes?.error == 0) {
            detailVM.taskGeneralDetailAction.postValue(baseRes.result)
        } else if (baseRes != null) {
            onError?.invoke(baseRes.errortip)
        }
    } catch (cast: ClassCastException) {
        onError?.invoke(cast.message)
    } catch (api: ApiException) {
        // An ApiException with code "2" also ends the session before onError receives its message.
        when (api.code) {
            "2" -> vm.onSessionExpired()
        }
        onError?.invoke(api.message)
    } catch (it: Exception) {
        onError?.invoke(it.message)
    }
}
