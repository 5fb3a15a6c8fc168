/*
 * Submits a booking action, actionId with actionValue, for the student whose ids and token the
 * view model holds. It posts true to bookSuccessAction when the server answers with error 0. Like
 * the permission and course requests here, it first checks the network. It then sends a server
 * errortip or any exception message to onError. It is a suspend operator, so it can be called as
 * request() inside a coroutine.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

/**
 * 选择课程，所用的接口
 */
class ConfirmClassActionRequest(
    private val baseVm:          BaseVM,
    private val onNoNetwork:     (() -> Unit)?,
    private val onError:         ((String?) -> Unit)?,
    private val actionId: String,
    private val actionValue:String,
    private val stuTimeTableVm: StuTimeTableVM,
) {
    suspend operator fun invoke() {
        // Without network the booking is skipped and networkAction is set to false.
        if (NetWorkUtil.isNetworkUnavailable()) {
            baseVm.networkAction.postValue(false)
            onNoNetwork?.invoke()
            return
        }
        try {
            val result = NetworkClient.getKddApi().addBookingAction(
                actionId,
                actionValue,
                stuTimeTableVm.parenterTokenen,
                stuTimeTableVm.parenterId,
                stuTimeTableVm.kddStudentId,
                stuTimeTableVm.kddSchoolId,
                stuTimeTableVm.companyID
            )
            // Only the error code is checked and the body is not read. A null response posts
            // nothing and calls no callback.
            if (result?.error == 0) {
                result.result
                stuTimeTableVm.bookSuccessAction.postValue(true)
            } else if (result != null) {
                onError?.invoke(result.errortip)
            }
        } catch (e: ClassCastException) {
            onError?.invoke(e.message)
        }
        catch (e: ApiException) {
            // Code 2 triggers onSessionExpired before the message is handed to onError; other
            // codes only reach onError.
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
