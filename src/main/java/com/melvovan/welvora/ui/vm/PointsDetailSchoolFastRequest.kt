/*
 * Requests the gained-points list for vm.kidId and vm.schoolId from the Kdd API, without caller
 * params. It posts the list to pointsDetailGainAction with every entry tagged type "1". Both ids
 * are read from the view model when the request runs, so they must be assigned first, and their
 * default is an empty string. Offline it returns early after posting false to networkAction.
 * Exceptions are logged with the TAG prefix and handed to onError.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.entity.WithdrawListModel
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

/**
 * 校园接口获赠积分明细<br>
 * 添加了type = "1"
 */
suspend fun BaseVM.pointsDetailSchoolFastRequest(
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
        val offset = PointsVm.DEFAULT_OFFSET
        // Both ids are sent exactly as they are, including when they are empty. A null result
        // skips both posting and onError, so the caller gets no signal in that case.
        val result =
            NetworkClient.getKddApi().getIntegralGainList(
                vm.kidId,
                vm.schoolId
            ) as BaseResult<List<WithdrawListModel>>?
        result?.let {
            log("$TAG result.error:${it.error}")
            if (it.error == 0) {
                log("$TAG result.errortip:${it.errortip}")
                val list = it.result
                log("$TAG list:$list")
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
        log("$TAG ClassCastException=${e.message}")
        onError?.run {
            invoke(e.message)
        }
    } catch (apiException: ApiException) {
        // Only code "2" ends the session. Code "3" and any other code simply continue to onError.
        when (apiException.code) {
            "3" -> {
                log("$TAG 登录超时")
            }
            "2" -> {//token失效，要退出登录
                onSessionExpired()
            }
        }
        onError?.run {
            invoke(apiException.message)
        }
    } catch (e: Exception) {
        log("$TAG Exception=${e.message}")
        onError?.run {
            invoke(e.message)
        }
    }
}
