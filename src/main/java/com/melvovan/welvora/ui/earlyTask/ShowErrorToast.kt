package com.melvovan.welvora.ui.earlyTask

import com.ms123.enginesdk.utils.ToastUtil2

/**
 * Wraps ToastUtil2.showToast as a (String?) -> Unit, so it can be passed as onError.
 */
internal class ShowErrorToast : (String?) -> Unit {
    override fun invoke(message: String?) {
        ToastUtil2.showToast(message)
    }

}
