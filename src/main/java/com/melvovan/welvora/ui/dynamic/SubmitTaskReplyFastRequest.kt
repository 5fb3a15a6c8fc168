/*
 * Submits a task reply built from the caller's parameter map and reports the outcome through
 * LiveData or callbacks. When the network is unavailable, it posts false to networkAction, calls
 * onNoNetwork and returns before any request. A BaseResult with error 0 clears the detail view
 * model's draft fields and posts true to submitGeneralTaskReplyAction. Any other error code passes
 * errortip to onError. Exceptions, including a failed cast, also go to onError, and ApiException
 * code "2" first triggers onSessionExpired.
 */
package com.melvovan.welvora.ui.dynamic

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

class SubmitTaskReplyFastRequest(
    private val baseVm: BaseVM,
    private val onNoNetwork: (() -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val params: HashMap<String, Any?>,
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
                NetworkClient.getHostApi().taskReplyAction(params) as BaseResult?
            if (result != null) {
                result.error
                if (result.error == 0) {
                    result.errortip
                    result.result
                    // The drafts are reset before postValue, which delivers later on the main
                    // thread, so observers of the success flag read the emptied fields. Strings
                    // become empty, audioTime becomes 0 and videoFile becomes null.
                    detailVm.content = ""
                    detailVm.audioUrl = ""
                    detailVm.audioTime = 0L
                    detailVm.photoUrl = ""
                    detailVm.imageUrls = ""
                    detailVm.videoUrl = ""
                    detailVm.videoFile = null
                    detailVm.submitGeneralTaskReplyAction.postValue(true)
                } else {
                    onError?.invoke(result.errortip)
                }
            }
        } catch (e: ClassCastException) {
            e.message
            onError?.invoke(e.message)
        } catch (e: ApiException) {
            // Only code "2" adds a session-expiry step, and every ApiException still reaches
            // onError.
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
