package com.melvovan.welvora.common.model.entity

/**
 * class info:登录界面样式
 */

class LoginEntity(val checkModel: Int = 0x10001101, val telStr: String, val codeOrPwdStr: String) {

}
