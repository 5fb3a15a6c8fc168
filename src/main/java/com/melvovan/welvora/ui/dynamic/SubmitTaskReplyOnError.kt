/*
 * Error callback that only shows the message as a toast and posts no LiveData.
 */
package com.melvovan.welvora.ui.dynamic

import com.ms123.enginesdk.utils.ToastUtil2

object SubmitTaskReplyOnError : (String?) -> Unit {
    override fun invoke(p1: String?) {
        ToastUtil2.showToast(p1)
    }
}
