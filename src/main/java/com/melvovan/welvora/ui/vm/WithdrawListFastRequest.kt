/*
 * Fetches the withdrawn-points detail list for vm.kidId from the host API, tags every entry with
 * type "2" and posts it to pointsDetailWithdrawAction. Offline it posts false to networkAction and
 * returns. A non-zero error code or a caught exception sends a message to onError. A null result
 * posts nothing and reports nothing. PointsVm.getWithdrawList launches it without callbacks.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.entity.WithdrawListModel
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

/**
 * 提现积分明细<br>
 * 添加了type = "2"
 */
suspend fun BaseVM.withdrawListFastRequest(
    onNoNetwork: (() -> Unit)? = null,
    onError: ((String?) -> Unit)? = null,
    vm: PointsVm
) {
    if (NetWorkUtil.isNetworkUnavailable()) {//无网络
        networkAction.postValue(false)
        onNoNetwork?.run {
            invoke()
        }
        return
    }
    try {
        // kidId is read when the request runs, and an empty value is sent as it is.
        val result =
            NetworkClient.getHostApi().getIntegralWithdrawList(vm.kidId) as BaseResult<List<WithdrawListModel>>?
        result?.let {
            log("result.error:${it.error}")
            if (it.error == 0) {
                log("result.errortip:${it.errortip}")
                val list = it.result
                log("list:$list")
                // Type "2" sets these entries apart from the gained-points lists, which use "1".
                list.forEach {
                    it.type = "2"//表示提现积分明细
                }
                vm.pointsDetailWithdrawAction.postValue(list)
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
        // Code "2" ends the session and code "3" is only logged. onError follows in either case.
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
