/*
 * Loads the student's course timetable through getTimeNum and posts the response body to
 * stuTimeAction. That body may itself be null even on success. It is a suspend operator meant to
 * run inside a coroutine, and it follows the same network check and error routing as the
 * permission request.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

/**
 * 获取课程数据
 */
class GetStuTabCourseDataRequest(
    private val baseVm:          BaseVM,
    private val onNoNetwork:     (() -> Unit)?,
    private val onError:         ((String?) -> Unit)?,
    private val stuTimeTableVm: StuTimeTableVM,
) {
    suspend operator fun invoke() {
        // No network means networkAction is set to false and onNoNetwork runs, with no request
        // sent.
        if (NetWorkUtil.isNetworkUnavailable()) {
            baseVm.networkAction.postValue(false)
            onNoNetwork?.invoke()
            return
        }

        try {
            val result = NetworkClient.getKddApi().getTimeNum(
                stuTimeTableVm.parenterTokenen,
                stuTimeTableVm.parenterId,
                stuTimeTableVm.kddStudentId,
                stuTimeTableVm.kddSchoolId,
                stuTimeTableVm.companyID
            )
            // Only error 0 publishes data. A non-zero error with a response passes errortip to
            // onError.
            if (result?.error == 0) {
                val result = result.result
                stuTimeTableVm.stuTimeAction.postValue(result)
            } else if (result != null) {
                onError?.invoke(result.errortip)
            }
        } catch (e: ClassCastException) {
            onError?.invoke(e.message)
        }
        catch (e: ApiException) {
            // Code 2 calls onSessionExpired; every ApiException message still goes to onError
            // afterwards.
            when (e.code) {
                "3" -> null
                "2" -> baseVm?.onSessionExpired()
            }
            onError?.invoke(e.message)
        }
        catch (e: Exception) {
            onError?.invoke(e.message)
        }
    }
}
