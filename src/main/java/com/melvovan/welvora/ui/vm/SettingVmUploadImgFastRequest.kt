/*
 * Uploads settingVm.imagePart through uploadImage on the release API after a connectivity check.
 * On error 0 it posts result.link to settingVm.uploadImgAction. A nonzero error code or a caught
 * exception is reported through onError, and a null response ends the call with no callback.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import kotlinx.coroutines.CoroutineScope

class SettingVmUploadImgFastRequest(
    private val vm: BaseVM,
    private val onNoNetwork: (() -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val settingVm: SettingVm
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // When offline, posts false to networkAction and runs onNoNetwork instead of uploading.
        if (NetWorkUtil.isNetworkUnavailable()) {
            vm.networkAction.postValue(false)
            onNoNetwork?.invoke()
            return
        }
        try {
            // imagePart must be set before this runs. If it is null, !! throws a
            // NullPointerException inside the try, which the Exception branch reports through
            // onError.
            val response = NetworkClient.getReleaseApi().uploadImage(settingVm.imagePart!!)
            if (response != null) {
                if (response.error == 0) {
                    val errortip = response.errortip
                    val result = response.result
                    settingVm.uploadImgAction.postValue(result.link)
                } else {
                    onError?.invoke(response.errortip)
                }
            }
        } catch (e: ClassCastException) {
            e.message
            onError?.invoke(e.message)
        } catch (e: ApiException) {
            val code = e.code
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
