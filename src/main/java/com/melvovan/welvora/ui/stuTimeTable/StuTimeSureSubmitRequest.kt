/*
 * Sends curseSubmitData to the class confirmation API along with the credentials and ids from
 * stuTimeVm. When the response's error field is 0, it posts true to stuTimeSubmitResultAction. A
 * nonzero error passes errortip to onError, and each caught exception passes its message.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

suspend fun BaseVM.stuTimeSureSubmitRequest(
    stuTimeVm: StuTimeTableVM,
    curseSubmitData:String,
    onStart: (() -> Unit)?,
    onError: ((String?) -> Unit)?
) {
    // When offline, it posts false to networkAction and calls onStart, then returns without
    // sending.
    if (NetWorkUtil.isNetworkUnavailable()) {
        networkAction.postValue(false)
        onStart?.invoke()
        return
    }

    try {
        val data = NetworkClient.getKddApi().confirmClassAction(
            curseSubmitData,
            stuTimeVm.parenterTokenen,
            stuTimeVm.parenterId,
            stuTimeVm.kddStudentId,
            stuTimeVm.kddSchoolId,
            stuTimeVm.companyID
        )
        if (data != null) {
            if (data.error == 0) {
                data.result
                stuTimeVm.stuTimeSubmitResultAction.postValue(true)
            } else {
                onError?.invoke(data.errortip)
            }
        }
    } catch (e: ClassCastException) {
        onError?.invoke(e.message)
    } catch (e: ApiException) {
        // Code "2" also calls onSessionExpired before the message goes to onError.
        when (e.code) {
            "2" -> onSessionExpired()
        }
        onError?.invoke(e.message)
    } catch (e: Exception) {
        onError?.invoke(e.message)
    }

}
