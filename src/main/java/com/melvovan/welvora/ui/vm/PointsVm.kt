/*
 * Holds the points screen's state and starts every points request on viewModelScope with
 * Dispatchers.IO plus the base exceptionHandler. Results come back through lazily created LiveData
 * fields: the gained and withdrawn detail lists, the exchange list with its integral count,
 * mini-program jump data, withdraw success and a finish signal. The detail lists are fetched by
 * top-level request functions in this package, which receive this view model and post into its
 * fields. The exchange, jump and withdraw requests are handled inline, and each checks
 * connectivity first.
 */
package com.melvovan.welvora.ui.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseFragStackVM
import com.melvovan.welvora.common.model.MiniInfoModel
import com.melvovan.welvora.common.model.entity.PointsModel
import com.melvovan.welvora.common.model.entity.WithdrawListModel
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 积分viewmodel
 */
class PointsVm : BaseFragStackVM() {
    companion object {
        const val DEFAULT_OFFSET = 0
    }

    var isLoading = false
    /**
     * Read by withdrawPoints, the withdraw list request and the school detail request. It stays
     * empty until a caller assigns it, and the requests send whatever value it holds.
     */
    var kidId = ""
    /**
     * Read together with kidId by pointsDetailSchoolFastRequest only.
     */
    var schoolId = ""
    /**
     * 积分明细筛选类型
     */
    var filterType = ""

    /**
     * 积分明细搜索文本
     */
    var searchText = ""

    /**
     * 积分兑换列表
     */
    val pointsAction by lazy {
        // Receives the exchange list only when pointsList succeeds, with null entries removed.
        MutableLiveData<List<PointsModel>>()
    }

    /**
     * 积分数量
     */
    var integral = ""

    /**
     * 获赠积分明细列表
     */
    val pointsDetailGainAction by lazy {
        // The element type is nullable so a null list can be posted. Both the kindergarten and the
        // school gained-points requests post here.
        MutableLiveData<List<WithdrawListModel>?>()
    }

    /**
     * 提现积分明细列表
     */
    val pointsDetailWithdrawAction by lazy {
        // Filled only by withdrawListFastRequest, whose entries carry type "2".
        MutableLiveData<List<WithdrawListModel>?>()
    }

    /**
     * 跳转小程序相关数据
     */
    val miniAppInfoAction by lazy {
        // Posted by skipMiniInfo only when getOutPathInfo returns error 0.
        MutableLiveData<MiniInfoModel>()
    }

    /**
     * 提现请求成功
     */
    val withdrawSuccessAction by lazy {
        // Posted with true only after a withdraw result with error 0.
        MutableLiveData<Any>()
    }

    /**
     * 关闭页面
     */
    val finishAction by lazy {
        MutableLiveData<Any>()
    }

    fun back() {
        // postValue can be called from any thread, and observers receive the value on the main
        // thread.
        finishAction.postValue(true)
    }

    /**
     * 积分兑换
     */
    fun toExChange() {
        // Both this and use go through skipMiniInfo and differ only in the skipType passed to
        // getOutPathInfo: 2 here and 1 in use.
        skipMiniInfo(2)
    }

    /**
     * 积分使用
     */
    fun use() {
        skipMiniInfo(1)
    }

    /**
     * 获赠积分明细（幼儿园）
     */
    fun pointsDetailKid(params: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // No onError or onNoNetwork callbacks are passed. Failures are therefore only logged,
            // and being offline shows only through networkAction.
            pointsDetailKidFastRequest(params = params, vm = this@PointsVm)
        }
    }

    /**
     * 获赠积分明细（校园）
     */
    fun pointsDetailSchool(params: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Uses the params-based school request, not pointsDetailSchoolFastRequest, which reads
            // kidId and schoolId instead.
            pointsDetailSchoolByParamsFastRequest(params = params, vm = this@PointsVm)
        }
    }

    /**
     * 提现积分明细
     */
    fun getWithdrawList() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // The request reads kidId, so kidId must be assigned before this runs.
            withdrawListFastRequest(vm = this@PointsVm)
        }
    }

    /**
     * 请求积分兑换列表
     */
    fun pointsList() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {//无网络
                networkAction.postValue(false)
                // return@launch ends only this coroutine. The enclosing function has already
                // returned after launching it.
                return@launch
            }
            // A failing call is not caught here. It propagates to the launch, whose context
            // carries exceptionHandler, and nothing is posted.
            val result = async { NetworkClient.getHostApi().getWithdrawPointsList() }.await()
            // Any non-zero error is dropped silently, and neither integral nor pointsAction
            // changes.
            if (result.error == 0) {//请求成功
                // The count is assigned before the list is posted, so an observer of pointsAction
                // reads the updated value. A null integral becomes an empty string.
                integral = result.integral.orEmpty()
                pointsAction.postValue(result.result.filterNotNull())
            }
        }
    }

    /**
     * 跳转小程序
     */
    fun skipMiniInfo(skipType: Int) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {//无网络
                networkAction.postValue(false)
                return@launch
            }
            try {
                // A result with error 0 posts the jump data. Any other code shows errortip as a
                // toast, and a null result does nothing.
                val result =
                    NetworkClient.getHostApi().getOutPathInfo(skipType) as BaseResult<MiniInfoModel>?
                result?.let {
                    log("result.error=${it.error}")
                    if (it.error == 0) {
                        log("result.errortip=${it.errortip}")
                        val miniInfo = it.result
                        miniAppInfoAction.postValue(miniInfo)
                    } else {
                        ToastUtil2.showToast(it.errortip)
                    }
                }
            } catch (e: ClassCastException) {
                log("ClassCastException=${e.message}")
                ToastUtil2.showToast(e.message)
            } catch (apiException: ApiException) {
                log("apiException=$apiException")
                // Code "2" ends the session through onSessionExpired, while code "3" is only
                // logged. Every ApiException still shows its message as a toast.
                when (apiException.code) {
                    "3" -> {
                        log("登录超时")
                    }
                    "2" -> {//token失效，要退出登录
                        onSessionExpired()
                    }
                }
                ToastUtil2.showToast(apiException.message)
            } catch (e: Exception) {
                log("Exception=${e.message}")
                ToastUtil2.showToast(e.message)
            }
        }
    }

    /**
     * 提现请求
     */
    fun withdrawPoints() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {//无网络
                networkAction.postValue(false)
                return@launch
            }
            try {
                val result =
                    NetworkClient.getHostApi().withdraw(kidId) as BaseResult<*>?
                result?.let {
                    log("$TAG result.error=${it.error}")
                    // On success errortip is still shown as a toast before withdrawSuccessAction
                    // fires, so the server's message appears in both outcomes.
                    if (it.error == 0) {
                        log("$TAG result.errortip=${it.errortip}")
                        ToastUtil2.showToast(it.errortip)
                        log("$TAG result.result=${it.result}")
                        withdrawSuccessAction.postValue(true)
                    } else {
                        ToastUtil2.showToast(it.errortip)
                    }
                }
            } catch (e: ClassCastException) {
                log("$TAG ClassCastException=${e.message}")
                ToastUtil2.showToast(e.message)
            } catch (apiException: ApiException) {
                log("$TAG apiException=$apiException")
                when (apiException.code) {
                    "3" -> {
                        log("$TAG 登录超时")
                    }
                    "2" -> {//token失效，要退出登录
                        onSessionExpired()
                    }
                }
                ToastUtil2.showToast(apiException.message)
            } catch (e: Exception) {
                log("$TAG Exception=${e.message}")
                ToastUtil2.showToast(e.message)
            }
        }
    }
}

/**
 * Shared by the request functions in this package, so all their log lines use this one tag.
 */
internal const val TAG = "PointsVm"

/**
 * Debug-level logging under TAG. Being top-level and internal, it can be called directly by the
 * request functions in this package.
 */
internal fun log(msg: String) {
    Log.d(TAG, msg)
}
