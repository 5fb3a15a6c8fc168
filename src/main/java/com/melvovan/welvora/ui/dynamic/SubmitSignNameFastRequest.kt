/*
 * Sends a sign-name request for one record and reports the outcome through LiveData or callbacks.
 * It checks the network first. When the network is unavailable, it posts false to the base view
 * model's networkAction, calls onNoNetwork and returns without making a request. Otherwise it
 * casts the host API result to BaseResult. Error 0 posts true to detailVm.submitSignNameAction,
 * and any other error code passes errortip to onError. Each caught exception also ends in onError
 * with its message.
 */
package com.melvovan.welvora.ui.dynamic

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

class SubmitSignNameFastRequest(
    private val baseVm: BaseVM,
    private val onNoNetwork: (() -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val recordId: String,
    private val signName: String,
    private val detailVm: BabyCirclesDetailVM,
) {
    suspend operator fun invoke() {
        if (NetWorkUtil.isNetworkUnavailable()) {
            baseVm.networkAction.postValue(false)
            onNoNetwork?.invoke()
            return
        }
        try {
            val result =
                NetworkClient.getHostApi().signDynamic(recordId, signName) as BaseResult?
            if (result != null) {
                result.error
                if (result.error == 0) {
                    result.errortip
                    result.result
                    detailVm.submitSignNameAction.postValue(true)
                } else {
                    onError?.invoke(result.errortip)
                }
            }
        } catch (e: ClassCastException) {
            e.message
            onError?.invoke(e.message)
        } catch (e: ApiException) {
            // Code "2" calls onSessionExpired before onError. Code "3" and all other codes go
            // straight to onError.
            if (e.code == "3") {
            } else if (e.code == "2") {
                baseVm.onSessionExpired()
            }
            onError?.invoke(e.message)
        } catch (e: Exception) {
            e.message
            onError?.invoke(e.message)
        }
    }
}
