/*
 * Requests the student timetable from getStuTimetableByDate using the view model's time range and
 * identifiers, then posts the returned list to tableBookAction. With no network it makes no
 * request: it posts false to baseVM.networkAction and runs onNoNetwork. A nonzero error field
 * sends errortip to onError. A null response posts nothing and calls nothing. Every caught
 * exception passes its message to onError.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.response.StuTab0ModelList
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

internal suspend fun fetchStuBookList(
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
            val baseResult = NetworkClient.getKddApi().getStuTimetableByDate(
                viewModel.startTime,
                viewModel.endTime,
                viewModel.parenterTokenen,
                viewModel.parenterId,
                viewModel.kddStudentId,
                viewModel.kddSchoolId,
                "1",
                viewModel.companyID
            )
            baseResult?.let {
                if (it.error == 0) {
                    // The cast expects a StuTab0ModelList; any other type throws
                    // ClassCastException, which the first catch reports through onError.
                    val bookModelList = it.result as StuTab0ModelList
                    viewModel.tableBookAction.postValue(bookModelList.list)
                } else {
                    onError?.invoke(it.errortip)
                }
            }
        } catch (e: ClassCastException) {
            if (onError != null) {
                onError.invoke (e.message)
            }
        } catch (e: ApiException) {
            // Code "2" first calls onSessionExpired; every code, including "2" and "3", then still
            // reaches onError with the message.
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
