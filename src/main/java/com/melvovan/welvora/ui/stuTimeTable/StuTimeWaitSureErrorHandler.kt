/*
 * Error callback for the pending-confirmation request: it shows the message as a toast and posts
 * null to the pending list, so observers see that the load ended without data.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.ms123.enginesdk.utils.ToastUtil2

internal class StuTimeWaitSureErrorHandler(private val viewModel: StuTimeTableVM) : (String?) -> Unit {
    override fun invoke(message: String?) {
        ToastUtil2.showToast(message)
        viewModel.stuTimeWaitSureListAction.postValue(null)
    }
}
