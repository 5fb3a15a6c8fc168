/*
 * Loads the timetable entries for one course and publishes the list to stuTimeClassDetailAction on
 * the view model. It checks connectivity first, then calls the API with the credentials and ids
 * held by stuTimeVm plus curseId. A nonzero error field sends errortip to onError, and each caught
 * exception sends its message there.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.response.StuTab0ModelList
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

suspend fun BaseVM.stuTimeClassDetailRequest(
    stuTimeVm: StuTimeTableVM,
    curseId: String,
    onStart: (() -> Unit)?,
    onError: ((String?) -> Unit)?
) {
    // When offline, it posts false to networkAction and calls onStart, then returns without making
    // any request.
    if (NetWorkUtil.isNetworkUnavailable()) {
        networkAction.postValue(false)
        onStart?.invoke()
        return
    }

    try {
        val data = NetworkClient.getKddApi().getStuTimetableByClass(
            stuTimeVm.parenterTokenen,
            stuTimeVm.parenterId,
            stuTimeVm.kddStudentId,
            stuTimeVm.kddSchoolId,
            stuTimeVm.companyID,
            curseId
        )

        if (data != null) {
            if (data.error == 0) {
                val list = data.result as StuTab0ModelList
                stuTimeVm.stuTimeClassDetailAction.postValue(list.list)
            } else {
                onError?.invoke(data.errortip)
            }
        }
    } catch (e: ClassCastException) {
        onError?.invoke(e.message)
    } catch (e: ApiException) {
        // Code "2" also calls onSessionExpired before onError receives the message.
        when (e.code) {
            "2" -> onSessionExpired()
        }
        onError?.invoke(e.message)
    } catch (e: Exception) {
        onError?.invoke(e.message)
    }

}
