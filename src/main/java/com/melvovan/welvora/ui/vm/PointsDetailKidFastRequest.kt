/*
 * Fetches the gained-points detail list from the host API using the caller's params, tags each
 * entry with type "1" and posts the list to the given PointsVm's pointsDetailGainAction. It
 * extends BaseVM so it can use that base's networkAction and onSessionExpired.
 * PointsVm.pointsDetailKid launches it on Dispatchers.IO. Exceptions are caught here, logged and
 * passed to the optional onError callback, so the caller gets no exception from this function.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.entity.WithdrawListModel
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

/**
 * 获赠积分明细请求<br>
 * 添加了type = "1"
 */
suspend fun BaseVM.pointsDetailKidFastRequest(
    onNoNetwork: (() -> Unit)? = null,
    onError: ((String?) -> Unit)? = null,
    params: Map<String, String>,
    vm: PointsVm
) {
    if (NetWorkUtil.isNetworkUnavailable()) {//无网络
        networkAction.postValue(false)
        onNoNetwork?.run {
            invoke()
        }
        // When offline the function returns before any request, so neither pointsDetailGainAction
        // nor onError is touched.
        return
    }
    try {
        // A null result does nothing at all. Error 0 means success, and any other code sends
        // errortip to onError.
        val result =
            NetworkClient.getHostApi().getIntegralGain(params) as BaseResult<List<WithdrawListModel>>?
        result?.let {
            log("result.error:${it.error}")
            if (it.error == 0) {
                log("result.errortip:${it.errortip}")
                val list = it.result
                list.forEach {
                    it.type = "1"
                }
                vm.pointsDetailGainAction.postValue(list)
            } else {
                onError?.run {
                    invoke(it.errortip)
                }
            }
        }
    } catch (e: ClassCastException) {
        log("ClassCastException=${e.message}")
        onError?.run {
            invoke(e.message)
        }
    } catch (apiException: ApiException) {
        // Code "3" is only logged and code "2" ends the session. Every ApiException, whatever its
        // code, still reaches onError afterward.
        when (apiException.code) {
            "3" -> {
                log("登录超时")
            }
            "2" -> {//token失效，要退出登录
                onSessionExpired()
            }
        }
        onError?.run {
            invoke(apiException.message)
        }
    } catch (e: Exception) {
        log("Exception=${e.message}")
        onError?.run {
            invoke(e.message)
        }
    }
}
