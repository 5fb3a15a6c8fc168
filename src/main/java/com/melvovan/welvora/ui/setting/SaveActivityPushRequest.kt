/*
 * Fetches the activity-push state from the host API and syncs it into NotificationActivity's
 * switch and the MMKV key "APP_PUSH". Failures of any kind are reported through onError, which
 * defaults to a no-op, so callers that pass no handler, such as NotificationActivity, drop errors
 * silently.
 */
package com.melvovan.welvora.ui.setting

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.ApiPath
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.tencent.mmkv.MMKV

/**
 * 保存活动推送配置请求
 * 查询并保存活动推送的状态
 */
class SaveActivityPushRequest(
    private val vm: BaseVM, 
    private val onStart: (() -> Unit)? = null,
    private val onError: (String?.() -> Unit)? = EmptyResultCallback,
    private val activity: NotificationActivity
) {
    
    /**
     * 执行请求
     * 检查网络连接，如果有网络则查询活动推送状态并保存到本地
     */
    suspend fun execute() {
        // With no connection this clears networkAction, calls onStart and returns; the request
        // below runs only when this check is false.
        if (NetWorkUtil.isNetworkUnavailable()) {
            vm.networkAction.value = false
            onStart?.invoke()
            return
        }
        try {
            val api: ApiPath = NetworkClient.getHostApi()
            // A null response skips all handling without calling onError.
            val response = api.saveActivityPush()
            
            // 检查响应结果
            response?.let {
                if(it.error == 0) {
                    // A non-numeric result throws ClassCastException, caught below; a numeric 1.0
                    // truncates to 1 and counts as on.
                    val result = (it.result as Number).toInt()
                    val bt = result == 1
                    // 检查当前推送开关状态是否需要更新
                    val currentState = activity.getBinding().pushSwitch.isChecked
                    // The switch is only touched when it differs, since setting isChecked fires
                    // the change listener NotificationActivity attached.
                    if (currentState != bt) {
                        activity.runOnUiThread {
                            activity.getBinding().pushSwitch.isChecked = result == 1
                        }
                    }
                    
                    // 保存到本地
                    MMKV.defaultMMKV().putString("APP_PUSH", result.toString())
                }else{
                    onError?.invoke(it.errortip)
                }
            }
        } catch (e: ClassCastException) {
            onError?.invoke(e.message)
        } catch (e: ApiException) {
            val code = e.code
            // Code "2" triggers the view model's session-expiry handling, and onError is still
            // called afterwards.
            if(code == "2") {
                vm.onSessionExpired()
            }
            onError?.invoke(e.message)
        } catch (e: Exception) {
            onError?.invoke(e.message)
        }
    }
}
