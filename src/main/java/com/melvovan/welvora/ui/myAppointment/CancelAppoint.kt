/*
 * Cancels a client's reservation through the host API and reports back through callbacks and the
 * given MyAppointmentVM. If the network is unavailable, it posts false to networkAction, calls
 * onNoNetWork and returns. On success it toasts the server tip and posts Unit to
 * cancelAppointAction; every failure passes a message to onFailure.
 */
package com.melvovan.welvora.ui.myAppointment

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2

//客户取消预约
suspend fun BaseVM.cancelAppoint(onNoNetWork: (() -> Unit)? = null, onFailure: ((String?) -> Unit)? = null,
                                 reservation_id:String, reason:String,viewModel: MyAppointmentVM
){
    if (NetWorkUtil.isNetworkUnavailable()){
        networkAction.postValue(false)
        onNoNetWork?.invoke()
        return
    }

    try {
        NetworkClient.getHostApi().cancelReservation(reservation_id ,reason).also {
            // A null response ends the call silently, so neither the success path nor onFailure
            // runs.
            it?.let {
                if (it.error == 0) {
                    ToastUtil2.showToast(it.errortip)
                    viewModel.cancelAppointAction.value.postValue(Unit)
                } else {
                    onFailure?.invoke(it.errortip)
                }
            }
        }

    } catch (e: ApiException) {
        val code = e.code
        // Only code "2" calls onSessionExpired, and onFailure still receives the exception message
        // afterwards.
        if (code != "3" && code == "2") {
            onSessionExpired()
        }
        onFailure?.invoke(e.message)
    } catch (e : ClassCastException) {
        onFailure?.invoke(e.message)
    } catch (e: java.lang.Exception) {
        onFailure?.invoke(e.message)
    }
}
