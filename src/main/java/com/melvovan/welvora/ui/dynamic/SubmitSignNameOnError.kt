/*
 * Shows the error text as a toast, then posts false to detailVm.submitSignNameAction so observers
 * see the failure.
 */
package com.melvovan.welvora.ui.dynamic

import com.ms123.enginesdk.utils.ToastUtil2

class SubmitSignNameOnError(
    private val detailVm: BabyCirclesDetailVM,
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        ToastUtil2.showToast(p1)
        detailVm.submitSignNameAction.postValue(false)
    }
}
