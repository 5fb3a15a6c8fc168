/*
 * Runs one request that calls updateMemberImg on the host API with studentId and mobile, after a
 * connectivity check. On error 0 it toasts the response's errortip, posts imgPath to
 * settingVm.updateHeadImgSuccessAction and then hides loading. A nonzero error code, or any caught
 * exception, goes to onError instead. A null response does nothing.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import kotlinx.coroutines.CoroutineScope

class SettingVmUpdateParentHeadFastRequest(
    private val vm: BaseVM,
    private val onNoNetwork: (() -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val studentId: String,
    private val mobile: String,
    private val settingVm: SettingVm,
    private val imgPath: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // When offline, posts false to networkAction, runs onNoNetwork and returns without calling
        // the API.
        if (NetWorkUtil.isNetworkUnavailable()) {
            vm.networkAction.postValue(false)
            onNoNetwork?.invoke()
            return
        }
        try {
            val result = NetworkClient.getHostApi()
                .updateMemberImg(studentId, mobile)
            if (result != null) {
                if (result.error == 0) {
                    val errortip = result.errortip
                    val result1 = result.result
                    ToastUtil2.showToast(errortip)
                    // The value posted to observers is the constructor's imgPath, not anything
                    // read from the response.
                    settingVm.updateHeadImgSuccessAction.postValue(imgPath)
                    settingVm.hideLoading()
                } else {
                    onError?.invoke(result.errortip)
                }
            }
        } catch (e: ClassCastException) {
            e.message
            onError?.invoke(e.message)
        } catch (e: ApiException) {
            val code = e.code
            // Only code "2" has its own action, vm.onSessionExpired(); onError runs afterward for
            // every code.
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
