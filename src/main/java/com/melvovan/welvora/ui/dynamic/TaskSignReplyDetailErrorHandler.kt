package com.melvovan.welvora.ui.dynamic

internal class TaskSignReplyDetailErrorHandler(private val vm: BabyCirclesDetailVM) :
    Function1<String?, Unit> {
    /**
     * Invoked when a sign reply detail error occurred.
     */
    override fun invoke(p1: String?) {
        // Unlike the general handler, this shows no toast and only clears the detail.
        vm.taskSignDetailAction.postValue(null)
    }
}
