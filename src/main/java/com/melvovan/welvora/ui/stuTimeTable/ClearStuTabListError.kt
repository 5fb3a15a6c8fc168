/*
 * Error callback that shows the message as a toast, then posts null to tableAction.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.ms123.enginesdk.utils.ToastUtil2

internal class ClearStuTabListError(private val viewModel: StuTimeTableVM): (String?) -> Unit {
    override fun invoke(message: String?) {
        ToastUtil2.showToast (message)
        viewModel.tableAction.postValue(null)
    }
}
