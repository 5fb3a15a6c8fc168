/*
 * Drives SMS-verified password reset and logged-in password change. It sends host API calls
 * through fastRequest and reports each outcome as true or false on a matching LiveData for the
 * screen to observe. A code request starts at syncRemoteUUID, which asks for the SMS code only
 * after the register id is saved. signSmsCode then checks the code, and forgetPwd resets using the
 * stored phone.
 */
package com.melvovan.welvora.ui.vm

import androidx.lifecycle.MutableLiveData
import com.melvovan.welvora.common.base.BaseFragStackVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.ToastUtil2

class ChangePwdVM : BaseFragStackVM() {

    val language by lazy { SP_Util.getLanguage() }

    var step = 1

    /**
     * Must hold the number before forgetPwd is called, because the reset request reads this field
     * rather than taking a parameter; it is empty by default.
     */
    var phone = ""

    //获取验证码
    val pullSmsCodeAction by lazy { MutableLiveData<Boolean?>() }

    //校验验证码
    val resetSignSmsCodeAction by lazy { MutableLiveData<Boolean?>() }

    //个人重置密码
    val resetPwdAction by lazy { MutableLiveData<Boolean?>() }

    //修改密码
    val changePwdAction by lazy { MutableLiveData<Boolean?>() }

    /**
     * Chains two requests: the SMS code is fetched with type "1" and the same uuid only after
     * saveRegisterId succeeds; on failure only a toast appears and pullSmsCodeAction is not set.
     */
    fun syncRemoteUUID(tel: String, uuid: String) {
        fastRequest(
            request = { NetworkClient.getHostApi().saveRegisterId(uuid) },
            onSuccess = { _, _ ->
                getSmsCode(tel, "1", uuid)
            },
            onError = { msg ->
                ToastUtil2.showToast(msg)
            },
        )
    }

    /**
     * 获取验证码
     */
    private fun getSmsCode(tel: String, type: String, registerId: String) {
        fastRequest(
            request = { NetworkClient.getHostApi().getAuthCode(tel, type, registerId) },
            onSuccess = { _, _ ->
                ToastUtil2.showToast("\u9a8c\u8bc1\u7801\u83b7\u53d6\u6210\u529f")
                pullSmsCodeAction.value = true
            },
            onError = { msg ->
                ToastUtil2.showToast(msg)
                pullSmsCodeAction.value = false
            },
        )
    }

    /**
     * 校验验证码
     */
    fun signSmsCode(tel: String, code: String) {
        fastRequest(
            request = { NetworkClient.getHostApi().misNextStep(tel, code) },
            onSuccess = { _, _ ->
                resetSignSmsCodeAction.value = true
            },
            onError = { msg ->
                resetSignSmsCodeAction.value = false
                ToastUtil2.showToast(msg)

            },
        )
    }

    /**
     * 重置密码
     */
    fun forgetPwd(
        pwdStr: String,
    ) {
        // The same pwdStr fills both the password and confirmation arguments, so the two always
        // match.
        fastRequest(
            request = { NetworkClient.getHostApi().resetPassword(phone, pwdStr, pwdStr) },
            onSuccess = { _, _ ->
                resetPwdAction.value = true
            },
            onError = { msg ->
                resetPwdAction.value = false
                ToastUtil2.showToast(msg)

            },
        )
    }

    /**
     * 修改密码
     */
    fun changePwd(
        tel: String,
        oldPwdStr: String,
        pwdStr: String,
    ) {
        // As in forgetPwd, pwdStr is passed twice as new password and confirmation, alongside the
        // old password for the given tel.
        fastRequest(
            request = { NetworkClient.getHostApi().setNewPassword(tel, oldPwdStr, pwdStr, pwdStr) },
            onSuccess = { _, _ ->
                changePwdAction.value = true
            },
            onError = { msg ->
                changePwdAction.value = false
                ToastUtil2.showToast(msg)

            },
        )
    }
}
