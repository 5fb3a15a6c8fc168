/*
 * Uses the same flow as the kindergarten request, but sends the caller's params to the Kdd API's
 * getIntegralGain. Offline it posts false to networkAction and returns. A successful result has
 * each entry tagged type "1" and is posted to pointsDetailGainAction, and errors go to onError.
 * PointsVm.pointsDetailSchool launches it without callbacks, so failures from that path are only
 * logged.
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
suspend fun BaseVM.pointsDetailSchoolByParamsFastRequest(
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
        return
    }
    try {
        val result =
            NetworkClient.getKddApi().getIntegralGain(params) as BaseResult<List<WithdrawListModel>>?
        result?.let {
            log("result.error:${it.error}")
            if (it.error == 0) {
                log("result.errortip:${it.errortip}")
                val list = it.result
                // The returned models are changed in place before posting, so observers receive
                // entries already tagged "1". The kindergarten request uses the same tag for the
                // same LiveData.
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
        // This catch comes before the generic Exception handler, and it sends the exception's
        // message, not errortip, to onError.
        log("ClassCastException=${e.message}")
        onError?.run {
            invoke(e.message)
        }
    } catch (apiException: ApiException) {
        // Code "2" calls onSessionExpired before onError runs, so the session is ended even when
        // no callback was supplied.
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
