/*
 * Sends a map of baby-info fields to the host API on an IO coroutine and reports the outcome
 * through LiveData. When offline it posts false to networkAction and makes no call. On success it
 * posts true to pushBabyInfo. A non-zero error code or a caught exception posts false there and
 * shows a toast.
 */
package com.melvovan.welvora.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginBabyInfoVM : BaseVM() {
    var statusBarHeight = 0

    /*提交宝贝信息*/
    val pushBabyInfo = lazy { MutableLiveData<Boolean>() }

    fun submitBabyInfo(map: LinkedHashMap<String, String>) {
        // Shared failure path: posts false to pushBabyInfo and toasts the message, which may be
        // null.
        val onError: (String?) -> Unit = {
            pushBabyInfo.value.postValue(false)
            ToastUtil2.showToast(it)
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // 网不可用 发送false值
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                val result = NetworkClient.getHostApi().getStrangeLeaveInfo(map)
                // A null response posts nothing to either LiveData.
                result?.let {
                    if (it.error == 0) {
                        it.errortip
                        it.result
                        pushBabyInfo.value.postValue(true)
                    } else {
                        onError.invoke(it.errortip)
                    }
                }
            } catch (e: ClassCastException) {
                e.message
                onError.invoke(e.message)
            } catch (e: ApiException) {
                when (e.code) {
                    "3" -> {

                    }
                    "2" -> {
                        // The session handler runs first, and the failure is still posted and
                        // toasted afterwards.
                        onSessionExpired()
                    }
                }
                onError.invoke(e.message)
            } catch (e: Exception) {
                e.message
                onError.invoke(e.message)
            }
        }
    }
}
