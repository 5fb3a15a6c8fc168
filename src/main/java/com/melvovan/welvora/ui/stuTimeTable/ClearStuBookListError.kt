/*
 * Error callback that shows the message as a toast, then posts null to tableBookAction.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.ms123.enginesdk.utils.ToastUtil2

internal class ClearStuBookListError(private val viewModel: StuTimeTableVM): (String?) -> Unit {
    override fun invoke(message: String?) {
        ToastUtil2.showToast (message)
        viewModel.tableBookAction.postValue(null)
    }
}
