/*
 * Error callback for task comments that shows only a toast with the message.
 */
package com.melvovan.welvora.ui.dynamic

import com.ms123.enginesdk.utils.ToastUtil2

object TaskCommentOnError : (String?) -> Unit {
    override fun invoke(p1: String?) {
        ToastUtil2.showToast(p1)
    }
}
