/*
 * Requests the student timetable from getStuTimetableByStatus using the view model's time range
 * and identifiers, then posts the unwrapped list to tableAction. When the network is unavailable
 * no request is sent: false goes to baseVM.networkAction and onNoNetwork runs. A nonzero error
 * field sends errortip to onError. A null response leaves everything untouched. Caught exceptions
 * pass their message to onError.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.response.StuTab0ModelList
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

internal suspend fun fetchStuTabList(
    baseVM: BaseVM,
    onNoNetwork: (() -> Unit)?,
    onError: ((String?) -> Unit)?,
    viewModel: StuTimeTableVM
) {
    if (NetWorkUtil.isNetworkUnavailable()) {
        baseVM.networkAction.postValue(false)
        onNoNetwork?.invoke()
    } else {
        try {
            val baseResult = NetworkClient.getKddApi().getStuTimetableByStatus(
                "",
                viewModel.startTime,
                viewModel.endTime,
                viewModel.parenterTokenen,
                viewModel.parenterId,
                viewModel.kddStudentId,
                viewModel.kddSchoolId,
                viewModel.companyID
            )
            baseResult?.let {
                if (it.error == 0) {
                    // A result of another type throws ClassCastException, which is caught and
                    // reported through onError.
                    val tabModelList = it.result as StuTab0ModelList
                    viewModel.tableAction.postValue(tabModelList.list)
                } else {
                    onError?.invoke(it.errortip)
                }
            }
        } catch (e: ClassCastException) {
            if (onError != null) {
                onError.invoke (e.message)
            }
        } catch (e: ApiException) {
            // Code "2" calls onSessionExpired first; onError then receives the message for every
            // code.
            when (e.code) {
                "3" -> {
                }
                "2" -> baseVM.onSessionExpired()
            }
            if (onError != null) {
                onError.invoke (e.message)
            }
        } catch (ex: Exception) {
            if (onError != null) {
                onError.invoke (ex.message)
            }
        }
    }
}
