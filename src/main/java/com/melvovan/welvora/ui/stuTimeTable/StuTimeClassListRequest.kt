/*
 * Fetches the student's class list with the credentials and ids stored on stuTimeVm, and posts it
 * to stuTimeClassListAction. A network check runs first. A nonzero error field, a failed cast of
 * the result and any thrown exception are each routed to onError.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.response.StuTimeClassModelList
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

suspend fun BaseVM.stuTimeClassListRequest(
    onStart: (() -> Unit)?,
    onError: ((String?) -> Unit)?,
    stuTimeVm: StuTimeTableVM
) {
    // When offline, it posts false to networkAction and calls onStart, then returns before the API
    // call.
    if (NetWorkUtil.isNetworkUnavailable()) {
        networkAction.postValue(false)
        onStart?.invoke()
        return
    }

    try {
        val data = NetworkClient.getKddApi().getStuClassList(
            stuTimeVm.parenterTokenen,
            stuTimeVm.parenterId,
            stuTimeVm.kddStudentId,
            stuTimeVm.kddSchoolId,
            stuTimeVm.companyID
        )

        // A null response is ignored, so neither the LiveData nor onError is touched.
        if (data != null) {
            if (data.error == 0) {
                val list = data.result as StuTimeClassModelList
                stuTimeVm.stuTimeClassListAction.postValue(list)
            } else {
                onError?.invoke(data.errortip)
            }
        }
    } catch (e: ClassCastException) {
        onError?.invoke(e.message)
    } catch (e: ApiException) {
        // Code "2" additionally calls onSessionExpired before onError receives the message.
        when (e.code) {
            "2" -> onSessionExpired()
        }
        onError?.invoke(e.message)
    } catch (e: Exception) {
        onError?.invoke(e.message)
    }

}
