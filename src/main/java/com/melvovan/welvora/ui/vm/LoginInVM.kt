/*
 * Backs the login screen: each network call runs through fastRequest, except getCouponList2, which
 * launches its own coroutine in viewModelScope. Results reach the UI only as values posted to the
 * MutableLiveData fields. Password and SMS-code logins store the returned data before posting true
 * to loginSuccess; on error they show a toast and post false. Requesting an SMS code is chained:
 * syncRemoteUUID uploads the device uuid first, and only when that succeeds does getSmsCode ask
 * for the code.
 */
package com.melvovan.welvora.ui.vm

import android.text.InputFilter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.LoginCouponModel
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.ToastUtil2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * dataStorage may be null, in which case every uuid sent below is null.
 */
class LoginInVM(val dataStorage: DataStorage? = null) : BaseVM() {

    /**
     * Read once on first access, so a language change made later does not affect
     * isPhoneLengthValid for this instance.
     */
    val language: String? by lazy {//當前語系
        SP_Util.getLanguage()
    }

    val loginCouponListAction: MutableLiveData<List<LoginCouponModel?>?> by lazy {//平台優惠券
        MutableLiveData()
    }

    val codeAction: MutableLiveData<Boolean?> by lazy {//驗證碼
        MutableLiveData()
    }

    val loginPageType: MutableLiveData<Any?> by lazy {   //登入方式
        MutableLiveData()
    }
    val loginSuccess: MutableLiveData<Boolean?> by lazy {   //是否登入
        MutableLiveData()
    }
    val forgetAccountAction: MutableLiveData<Boolean?> by lazy {
        MutableLiveData()
    }

    /**
     * 驗證碼
     * **/
    private fun getSmsCode(tel: String) {
        // Private and reached only from syncRemoteUUID's success callback, so the uuid upload
        // always precedes the code request.
        fastRequest(
            request = {
                NetworkClient.getHostApi().getAuthCode(tel, null, dataStorage?.uuid)
            },
            onSuccess = { msg, _ -> //成功
                ToastUtil2.showToast(msg.toString())
                codeAction.postValue(true)
            },
            onError = {
                ToastUtil2.showToast(it)
            }
        )
    }

    /**
     * 平台優惠券列表
     * **/
    fun getCouponList() {
        fastRequest(
            request = {
                NetworkClient.getHostApi().getCouponList()
            },
            onSuccess = { _, data -> //成功
                loginCouponListAction.postValue(data)
            },
            onError = {
                ToastUtil2.showToast(it)
            }
        )
    }

    fun getCouponList2() {
        viewModelScope.launch {
            try {
                val result = NetworkClient.getHostApi().getLoginCouponList()
                val list = result.result
                Gson().toJson(result)
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still ends when viewModelScope is
                // cleared; any other exception is swallowed silently.
                if (e is CancellationException) throw e
            }
        }
    }

    fun logout() {
        // Both callbacks are empty, so the UI gets neither a toast nor a LiveData update whatever
        // the server answers.
        fastRequest(
            request = {
                NetworkClient.getHostApi().quitLogin()
            },
            onSuccess = { _, _ -> },
            onError = { }
        )
    }

    /**
     * 登入驗證[密碼]
     * **/
    fun loginWithPassword(telStr: String, pwdStr: String) {
        // Login info is saved before loginSuccess is posted, so an observer reacting to true can
        // already read it.
        fastRequest(
            request = {
                NetworkClient.getHostApi().login(telStr, pwdStr)
            },
            onSuccess = { _, data -> //登入成功
                DataStorage.saveLoginInfo(data)
                loginSuccess.postValue(true)
            },
            onError = {
                ToastUtil2.showToast(it)
                loginSuccess.postValue(false)
            }
        )
    }

    /**
     * 登入驗證[驗證碼]
     * **/
    fun loginWithSmsCode(tel: String, code: String) {
        fastRequest(
            request = {
                NetworkClient.getHostApi().misLogin(tel, code)
            },
            onSuccess = { _, data -> //登入成功
                DataStorage.saveLoginInfo(data)
                loginSuccess.postValue(true)
            },
            onError = {
                ToastUtil2.showToast(it)
                loginSuccess.postValue(false)
            }
        )
    }

    //同步遠端推播
    fun syncRemoteUUID(tel: String) {
        /**
         * 推播綁定
         * **/
        val uuid  = dataStorage?.uuid
        // The uuid is read once, before the request starts.
        fastRequest(
            request = {
                NetworkClient.getHostApi().saveRegisterId(uuid)
            },
            onSuccess = { _, _ -> // 上傳推播成功
                //取得驗證碼
                getSmsCode(tel)
            },
            onError = {
                ToastUtil2.showToast(it)
            }
        )
    }

    /**
     * Signals the screen through forgetAccountAction instead of showing a toast.
     */
    override fun onSessionExpired() {
        forgetAccountAction.postValue(true)
    }

    companion object

    //驗證手機號碼位數
    fun isPhoneLengthValid(phone: String?, editText: TextInputEditText): Boolean {
        // The edit text's max-length filter is replaced on every call. For example, "zh-rTW"
        // limits input to 10 and "0912345678" passes. Any other language, including null, uses 11.
        // A null phone always returns false.
        return when (language) {
            "zh-rTW" -> {
                editText.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(10)
                )
                phone?.length == 10
            }
            else -> {
                editText.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(11)
                )
                phone?.length == 11
            }
        }
    }
}
