// Stand-in for Huawei's scan kit (com.huawei.hms.hmsscankit): no registry serves it, and it needs
// Huawei's mobile services.
package com.huawei.hms.hmsscankit

import com.huawei.hms.ml.scan.HmsScan

fun interface OnResultCallback {
    fun onResult(result: Array<out HmsScan>?)
}
