/*
 * Error callback that shows the message as a toast. instance is one shared callback object.
 */
package com.melvovan.welvora.ui.dynamic

import com.ms123.enginesdk.utils.ToastUtil2

class UploadImgOnError : (String?) -> Unit {
    override fun invoke(msg: String?) {
        ToastUtil2.showToast(msg)
    }

    companion object {
        val instance = UploadImgOnError()
    }
}
