/*
 * Forwards a fast-login click to the fragment's callback by type: 0 reports two empty strings as
 * the login result, 1 asks for registration, and anything else asks for fast login. Nothing
 * happens while the callback is null.
 */
package com.melvovan.welvora.ui.login.fragment

import android.view.View

class LoginFastClickListener(val fragment: LoginFastFrag, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> { //取消
                fragment.callback?.onLoginResult(arrayOf("", ""))
            }
            1 -> { //注册
                fragment.callback?.onRegisterClick()
            }
            else -> { //登录
                fragment.callback?.onFastLoginClick()
            }
        }
    }
}
