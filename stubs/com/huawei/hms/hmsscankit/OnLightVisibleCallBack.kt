// Stand-in for Huawei's scan kit (com.huawei.hms.hmsscankit): no registry serves it, and it needs
// Huawei's mobile services.
package com.huawei.hms.hmsscankit

fun interface OnLightVisibleCallBack {
    fun onVisibleChanged(visible: Boolean)
}
