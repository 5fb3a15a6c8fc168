/*
 * Requests a sign-in task's reply detail by id with the fixed argument "6", and on error code 0
 * posts the result to detailVM.taskSignDetailAction. Unlike the general detail, it calls
 * getTaskDetail rather than getTaskReplyDetail.
 */
package com.melvovan.welvora.ui.dynamic

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

/**
 * 获取签到任务回复详情
 */
suspend fun fetchTaskSignReplyDetail(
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
            hostApi.getTaskDetail(
                id,
                "6"
            )
        if (baseRes?.error == 0) {
            detailVM.taskSignDetailAction.postValue(baseRes.result)
        } else if (baseRes != null) {
            onError?.invoke(baseRes.errortip)
        }
    } catch (cast: ClassCastException) {
        onError?.invoke(cast.message)
    } catch (api: ApiException) {
        when (api.code) {
            "2" -> vm.onSessionExpired()
        }
        onError?.invoke(api.message)
    } catch (it: Exception) {
        onError?.invoke(it.message)
    }
}
