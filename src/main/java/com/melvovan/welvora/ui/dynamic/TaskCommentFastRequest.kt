/*
 * Posts a comment or reply on a task using the given parameter map and reports the outcome through
 * LiveData or callbacks. When offline, it posts false to networkAction, calls onNoNetwork and
 * stops. A BaseResult with error 0 clears the draft content, audio, photo, image, video and
 * video-file fields in detailVm, then posts true to replyCommentSuccessAction. Any other error
 * code passes errortip to onError. Caught exceptions also go to onError, and ApiException code "2"
 * calls onSessionExpired first.
 */
package com.melvovan.welvora.ui.dynamic

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

class TaskCommentFastRequest(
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
                NetworkClient.getHostApi().taskCommentAction(params) as BaseResult?
            if (result != null) {
                result.error
                if (result.error == 0) {
                    result.errortip
                    result.result
                    // The fields are cleared before the success post, so an observer that rebuilds
                    // the input area sees empty values.
                    detailVm.content = ""
                    detailVm.audioUrl = ""
                    detailVm.audioTime = 0L
                    detailVm.photoUrl = ""
                    detailVm.imageUrls = ""
                    detailVm.videoUrl = ""
                    detailVm.videoFile = null
                    detailVm.replyCommentSuccessAction.postValue(true)
                } else {
                    onError?.invoke(result.errortip)
                }
            }
        } catch (e: ClassCastException) {
            e.message
            onError?.invoke(e.message)
        } catch (e: ApiException) {
            // Code "3" takes no extra step, and code "2" expires the session before onError runs.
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
