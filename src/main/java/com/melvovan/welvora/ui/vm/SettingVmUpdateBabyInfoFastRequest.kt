/*
 * Runs one request that sends the params map to changeStuInfo on the host API, as a suspend
 * function taking a CoroutineScope. It checks connectivity first and returns early when offline.
 * Otherwise, a response with error 0 posts a success event to settingVm.updateNameAction and then
 * toasts the response's errortip. Any other error code, or any caught exception, is passed to
 * onError.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import com.ms123.enginesdk.utils.VmEvent
import kotlinx.coroutines.CoroutineScope

class SettingVmUpdateBabyInfoFastRequest(
    private val vm: BaseVM,
    private val onNoNetwork: (() -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val params: Map<String, String>,
    private val settingVm: SettingVm
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // When offline, posts false to networkAction, runs onNoNetwork and makes no request.
        if (NetWorkUtil.isNetworkUnavailable()) {
            vm.networkAction.postValue(false)
            onNoNetwork?.invoke()
            return
        }
        try {
            val response = NetworkClient.getHostApi().changeStuInfo(params)
            // A null response ends the call with no callback and no event.
            if (response != null) {
                if (response.error == 0) {
                    val errortip = response.errortip
                    val result = response.result
                    settingVm.updateNameAction.postValue(VmEvent.success())
                    ToastUtil2.showToast(errortip)
                } else {
                    onError?.invoke(response.errortip)
                }
            }
        } catch (e: ClassCastException) {
            e.message
            onError?.invoke(e.message)
        } catch (e: ApiException) {
            val code = e.code
            // Code "2" also calls vm.onSessionExpired(); every code, including "2", still reaches
            // onError below.
            when (code) {
                "2" -> vm.onSessionExpired()
                "3" -> {
                }

                else -> {
                }
            }
            onError?.invoke(e.message)
        } catch (e: Exception) {
            e.message
            onError?.invoke(e.message)
        }
    }
}
