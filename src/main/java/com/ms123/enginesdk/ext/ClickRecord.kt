/*
 * Holds one process-wide last click time, which ClickListenerWrapper reads and writes.
 */
package com.ms123.enginesdk.ext

object ClickRecord {

    // 最后一次点击时间
    @JvmField
    var lastClickTime = 0L
}
