/*
 * Requests cost class hours from getCostClassHours with the view model's identifiers and posts the
 * result to haokeListAction. Without a network it only posts false to baseVM.networkAction and
 * runs onNoNetwork. A nonzero error field passes errortip to onError, and a null response does
 * nothing. Exceptions report their message to onError.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

internal suspend fun fetchStuTabCostHour(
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
            val baseResult = NetworkClient.getKddApi().getCostClassHours(
                viewModel.parenterTokenen,
                viewModel.parenterId,
                viewModel.kddStudentId,
                viewModel.kddSchoolId,
                viewModel.companyID
            )
            baseResult?.let {
                if (it.error == 0) {
                    // Unlike the timetable loaders, the result is posted without a cast or
                    // unwrapping.
                    val costHour = it.result
                    viewModel.haokeListAction.postValue(costHour)
                } else {
                    onError?.invoke(it.errortip)
                }
            }
        } catch (e: ClassCastException) {
            if (onError != null) {
                onError.invoke (e.message)
            }
        } catch (e: ApiException) {
            // Code "2" triggers onSessionExpired before onError; other codes go straight to
            // onError.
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
