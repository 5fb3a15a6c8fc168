package com.melvovan.welvora.ui.dynamic

import com.ms123.enginesdk.utils.ToastUtil2

internal class TaskGeneralReplyDetailErrorHandler(private val vm: BabyCirclesDetailVM) :
    Function1<String?, Unit> {
    /**
     * Invoked when a general reply detail error occurred.
     */
    override fun invoke(p1: String?) {
        ToastUtil2.showToast(p1)
        // Posts null so the previous detail is not kept after an error.
        vm.taskGeneralDetailAction.postValue(null)
    }
}
