/*
 * Runs one request that calls updateStuImg on the host API with studentId and mobile, after a
 * connectivity check. On error 0 it posts imgPath to settingVm.updateHeadImgSuccessAction and
 * hides loading, without showing a toast. A nonzero error code or a caught exception goes to
 * onError, and a null response ends the call silently.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import kotlinx.coroutines.CoroutineScope

class SettingVmUpdateStudentHeadFastRequest(
    private val vm: BaseVM,
    private val onNoNetwork: (() -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val studentId: String,
    private val mobile: String,
    private val settingVm: SettingVm,
    private val imgPath: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // When offline, posts false to networkAction, calls onNoNetwork and skips the request.
        if (NetWorkUtil.isNetworkUnavailable()) {
            vm.networkAction.postValue(false)
            onNoNetwork?.invoke()
            return
        }
        try {
            val result = NetworkClient.getHostApi()
                .updateStuImg(studentId, mobile)
            if (result != null) {
                if (result.error == 0) {
                    val errortip = result.errortip
                    val result1 = result.result
                    // The posted path is the constructor's imgPath, not a value from the response.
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
            // Code "2" additionally calls vm.onSessionExpired(); onError runs for every code.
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
