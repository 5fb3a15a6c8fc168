/*
 * Checks whether the student may use the timetable. It calls isStuKnow with the view model's
 * token, parent, student, school and company ids, then posts the outcome to stuPermissionAction.
 * Failures of any kind are passed as text to onError. It is a suspend function, so call it from a
 * coroutine.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

/**
 * 查询学生权限的请求
 */
class CheckStuTabPermissionRequest(
    private val baseVm:          BaseVM,
    private val onNoNetwork:     (() -> Unit)?,
    private val onError:         ((String?) -> Unit)?,
    private val stuTimeTableVm: StuTimeTableVM,
) {
    suspend fun invoke() {
        // With no network, it sets baseVm.networkAction to false, runs onNoNetwork and returns
        // before any request.
        if (NetWorkUtil.isNetworkUnavailable()) {
            baseVm.networkAction.postValue(false)
            onNoNetwork?.invoke()
            return
        }

        try {
            val result = NetworkClient.getKddApi().isStuKnow(
                stuTimeTableVm.parenterTokenen,
                stuTimeTableVm.parenterId,
                stuTimeTableVm.kddStudentId,
                stuTimeTableVm.kddSchoolId,
                stuTimeTableVm.companyID
            )
            // Error 0 means success. A non-zero error sends errortip to onError, while a null
            // response reports nothing.
            if (result?.error == 0) {
                val result = result.result
                    stuTimeTableVm.stuPermissionAction.postValue(
                        when (result?.student_isknow) {
                            1 -> true
                            else -> false
                        }
                    )
            } else if (result != null) {
                onError?.invoke(result.errortip)
            }
        } catch (e: ClassCastException) {
            onError?.invoke(e.message)
        }
        catch (e: ApiException) {
            // Code 2 also ends the session through onSessionExpired, and code 3 does nothing
            // extra. Every ApiException still reaches onError.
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
