package com.melvovan.welvora.ui.login.fragment

/**
 * Callback that receives a login outcome as an array of strings.
 */
interface ILogin {
    fun onLoginResult(result: Array<String>)
}
