/*
 * Wraps a single MsgModel value in a property named list.
 */
package com.melvovan.welvora.common.model.response

data class HomeMessageResponse(val list: MsgModel)
