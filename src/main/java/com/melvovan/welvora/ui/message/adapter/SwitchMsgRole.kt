/*
 * BabyMsgAdapter keeps an implementation of this interface as its public callback.
 */
package com.melvovan.welvora.ui.message.adapter

import com.melvovan.welvora.common.model.response.RoelResponse

/**
 * Told which bound child was picked in the message centre.
 */
interface SwitchMsgRole {
    fun onResponseSelected(response: RoelResponse)
}
