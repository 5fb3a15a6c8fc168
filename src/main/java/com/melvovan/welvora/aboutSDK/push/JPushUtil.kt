/*
 * Holds a single untyped, mutable, process-wide reference, null until assigned.
 */
package com.melvovan.welvora.aboutSDK.push

object JPushUtil {
    var instance: Any? = null
}
