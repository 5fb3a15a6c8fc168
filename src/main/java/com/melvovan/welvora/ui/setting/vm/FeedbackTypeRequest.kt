/*
 * Loads the feedback options for FeedBackVM. It checks the network, calls getFeedbackOptions, and
 * on error 0 sets the result into feedbackOptionAction. Every other outcome goes to onError. It
 * sets LiveData values directly, so it must be called on the main thread.
 */
package com.melvovan.welvora.ui.setting.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.VmEvent

suspend fun feedbackTypeRequest(
    vm: BaseVM,
    onNoNetwork: (() -> Unit)? = null,
    onError: ((String?) -> Unit)? = null,
    feedBackVm: FeedBackVM
) {
    // When offline, it sets networkAction to false, calls onNoNetwork if one was given, and
    // returns without making the request.
    if (NetWorkUtil.isNetworkUnavailable()) {
        vm.networkAction.value = false
        if (onNoNetwork != null) {
            onNoNetwork()
        }
        return
    }

    try {
        NetworkClient.getHostApi()
            .getFeedbackOptions()?.apply {
                if (error == 0) {
                    val msg = errortip
                    val result = result

                    feedBackVm.feedbackOptionAction.value = VmEvent.success(result)
                } else {
                    onError?.invoke(errortip)
                }
            }
    } catch (cast: ClassCastException) {
        cast.message
        onError?.invoke(cast.message)
    } catch (exception: ApiException) {
        exception.code
        // Code "2" also ends the session. Every ApiException, whatever its code, still reaches
        // onError with its message.
        if (exception.code == "3") {
        } else if (exception.code == "2") {
            vm.onSessionExpired()
        }
        onError?.invoke(exception.message)
    } catch (e: Exception) {
        e.message
        onError?.invoke(e.message)
    }

}
