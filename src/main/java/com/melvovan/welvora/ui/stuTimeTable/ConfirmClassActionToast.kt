/*
 * Callback that only shows the given message as a toast.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.ms123.enginesdk.utils.ToastUtil2

object ConfirmClassActionToast : (String?) -> Unit {
    override fun invoke(it: String?) {
        ToastUtil2.showToast(it)
    }
}
