/*
 * Fetches role information from getStrangeInfo and posts it to MyAppointmentVM.mokeRoleAction. It
 * uses the same flow as the cancel call: with no network it posts false to networkAction and calls
 * onNoNetWork. A non-zero error or any exception sends a message to onFailure, and an ApiException
 * with code "2" also calls onSessionExpired.
 */
package com.melvovan.welvora.ui.myAppointment

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.entity.MokeRoleModel
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

//获取角色信息
suspend fun BaseVM.getMokeRoleInfo(onNoNetWork: (() -> Unit)? = null, onFailure: ((String?) -> Unit)? = null,
                                   viewModel: MyAppointmentVM
){
    if (NetWorkUtil.isNetworkUnavailable()){
        networkAction.postValue(false)
        onNoNetWork?.invoke()
        return
    }

    try {
        NetworkClient.getHostApi().getStrangeInfo().also {
            it?.let {
                if (it.error == 0) {
                    // A result that is not a MokeRoleModel throws ClassCastException, which ends
                    // in onFailure.
                    viewModel.mokeRoleAction.value.postValue(it.result as MokeRoleModel)
                } else {
                    onFailure?.invoke(it.errortip)
                }
            }
        }

    } catch (e: ApiException) {
        val code = e.code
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
