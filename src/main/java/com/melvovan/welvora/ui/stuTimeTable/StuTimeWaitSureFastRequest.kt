/*
 * Suspending request that loads the pending-confirmation timetable with the identifiers held by
 * the view model and posts the list to its LiveData. Failures go to the optional showError
 * callback, and an offline state goes to the base view model's networkAction.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.response.StuTab0ModelList
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

/**
 * 请求待确认课表列表，结果写入 stuTimeWaitSureListAction
 */
suspend fun stuTimeWaitSureFastRequest(
    baseVM: BaseVM,
    showLoading: (() -> Unit)? = null,
    showError: ((String?) -> Unit)? = null,
    viewModel: StuTimeTableVM
) {
    // When offline, false is posted to networkAction and no request is made.
    if (NetWorkUtil.isNetworkUnavailable()) {
        baseVM.networkAction.postValue(false)
        showLoading?.invoke()
        return
    }
    
    try {
        val result = NetworkClient.getKddApi().getStuTimetableJxt(
            viewModel.parenterTokenen,
            viewModel.parenterId,
            viewModel.kddStudentId,
            viewModel.kddSchoolId,
            viewModel.companyID,
            "0"
        )
        
        // A null result is ignored. Error 0 means success, and any other value shows errortip.
        result?.let {
            if (it.error == 0) {
                val result2 = it.result as StuTab0ModelList?
                viewModel.stuTimeWaitSureListAction.postValue(result2!!.list)
            } else {
                showError?.invoke(it.errortip)
            }
        }
    } catch (e: ClassCastException) {
        // The cast above throws ClassCastException when the result has another type, and its
        // message goes to showError.
        showError?.invoke(e.message)
    } catch (e: ApiException) {
        when (e.code) {
            "3" -> {
            }
            "2" -> {
                // Code "2" ends the session before the error message is shown.
                baseVM.onSessionExpired()
            }
        }
        showError?.invoke(e.message)
    } catch (e: Exception) {
        // Any other exception, including a null list failing the !! check, is passed to showError.
        showError?.invoke(e.message)
    }
}
