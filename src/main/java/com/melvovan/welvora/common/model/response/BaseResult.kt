/*
 * Wraps a typed result with an error code (0 by default) and a tip (empty by default); equals and
 * copy ignore the body fields.
 */
package com.melvovan.welvora.common.model.response

data class BaseResult<T>(var error: Int = 0, var errortip: String = "", var result: T) {
    var integral: String? = null
    var allscore: String? = null
    var UnreadDynamicNum = 0
}
