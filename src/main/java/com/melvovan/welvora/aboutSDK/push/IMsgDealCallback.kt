/*
 * Receives the outcomes of push handling. Unlike the other two methods, onRegistered gets a push
 * registration id rather than a message.
 */
package com.melvovan.welvora.aboutSDK.push

import com.melvovan.welvora.common.model.JMessageModel

/**
 * What MsgSkipUtil.dispatchMessage hands a message to: a page to open, a child to switch to first,
 * or the id of a post to fetch.
 */
interface IMsgDealCallback {
    fun onMessage(model: JMessageModel)

    fun switchRoleBind(roleType: Int, messageId: String, studentId: String)

    fun onRegistered(registerID: String)
}
