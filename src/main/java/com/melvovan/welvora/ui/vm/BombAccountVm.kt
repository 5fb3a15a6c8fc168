/*
 * Runs a phone-verified account request. syncRemoteUUID saves a register id on the host API and,
 * only if that succeeds, requests an SMS code for the given phone. bombAccount then sends
 * phoneNumber with the entered code to logout. Each call runs on the IO dispatcher under the base
 * exceptionHandler, checks connectivity first, and reports through pullSmsCodeAction,
 * bombAccountAction or networkAction instead of return values. Callers must set phoneNumber before
 * bombAccount, because that request reads the field and not the phone passed to syncRemoteUUID.
 */
package com.melvovan.welvora.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseFragStackVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BombAccountVm : BaseFragStackVM() {

    /**
     * getSmsCode posts true here on a successful code request and false from each handled failure;
     * bombAccountAction below does the same for bombAccount.
     */
    val pullSmsCodeAction by lazy { MutableLiveData<Boolean>() }
    val bombAccountAction by lazy { MutableLiveData<Boolean>() }

    /**
     * Read only by bombAccount, which sends an empty value as is.
     */
    var phoneNumber = ""

    /**
     * Runs inside vm, so the scope and LiveData used belong to the passed instance; the only
     * caller passes this. A null phone is sent as an empty string, and type is passed through
     * unchanged.
     */
    private fun getSmsCode(vm: BombAccountVm, phone: String?, type: String?, uuid: String?) {
        vm.run {
            val errorBlock = { em: String? ->
                ToastUtil2.showToast(em)
                pullSmsCodeAction.postValue(false)
            }
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                // When offline, only networkAction gets false and pullSmsCodeAction is not posted,
                // so its observers hear nothing.
                if (NetWorkUtil.isNetworkUnavailable()) {
                    networkAction.postValue(false)
                    return@launch
                }
                try {
                    val result =
                        NetworkClient.getHostApi().getAuthCode(phone.orEmpty(), type, uuid)
                    // A null result falls through with no toast and no LiveData post.
                    result?.also { res ->
                        if (res.error == 0) {
                            ToastUtil2.showToast("验证码获取成功")
                            pullSmsCodeAction.postValue(true)
                        } else {
                            errorBlock(res.errortip)
                        }
                    }
                } catch (e: ClassCastException) {
                    errorBlock(e.message)
                } catch (e: ApiException) {
                    when (e.code) {
                        "3" -> {
                            errorBlock(e.message)
                        }
                        // "2": the session token has expired
                        "2" -> {
                            onSessionExpired()
                            errorBlock(e.message)
                        }
                        else -> {
                            errorBlock(e.message)
                        }
                    }
                } catch (e: Exception) {
                    errorBlock(e.message)
                }
            }
        }
    }

    fun bombAccount(code: String) {
        val errorBlock = { em: String? ->
            bombAccountAction.postValue(false)
            ToastUtil2.showToast(em)
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                val result =
                    NetworkClient.getHostApi().logout(phoneNumber, code)
                result?.also { res ->
                    if (res.error == 0) {
                        // On success the toast shows the server's errortip text, not a fixed
                        // message.
                        val result = res.errortip
                        bombAccountAction.postValue(true)
                        ToastUtil2.showToast(result)
                    } else {
                        errorBlock(res.errortip)
                    }
                }
            } catch (e: ClassCastException) {
                errorBlock(e.message)
            } catch (e: ApiException) {
                when (e.code) {
                    "3" -> {
                        errorBlock(e.message)
                    }
                    // "2": the session token has expired
                    "2" -> {
                        onSessionExpired()
                        errorBlock(e.message)
                    }
                    else -> {
                        errorBlock(e.message)
                    }
                }
            } catch (e: Exception) {
                errorBlock(e.message)
            }
        }
    }

    fun syncRemoteUUID(phone: String?, uuid: String) {
        // Failures here only toast; pullSmsCodeAction is not posted, so the SMS step never starts.
        val errorBlock = { em: String? -> ToastUtil2.showToast(em) }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                val result =
                    NetworkClient.getHostApi().saveRegisterId(uuid)
                // On error 0, a separate coroutine in viewModelScope requests the code with type
                // "2" and the same uuid, and its outcome arrives through pullSmsCodeAction.
                result?.also { res ->
                    if (res.error == 0) {
                        // once the uuid is synced, request the sms code
                        getSmsCode(this@BombAccountVm, phone, "2", uuid)
                    } else {
                        errorBlock(res.errortip)
                    }
                }
            } catch (e: ClassCastException) {
                errorBlock(e.message)
            } catch (e: ApiException) {
                when (e.code) {
                    "3" -> {
                        errorBlock(e.message)
                    }
                    // "2": the session token has expired
                    "2" -> {
                        onSessionExpired()
                        errorBlock(e.message)
                    }
                    else -> {
                        errorBlock(e.message)
                    }
                }
            } catch (e: Exception) {
                errorBlock(e.message)
            }
        }
    }
}
