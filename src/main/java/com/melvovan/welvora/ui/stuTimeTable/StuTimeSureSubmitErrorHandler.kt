/*
 * Shows the error message as a toast, then posts false to the view model's submit result LiveData.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.ms123.enginesdk.utils.ToastUtil2

class StuTimeSureSubmitErrorHandler(
    private val viewModel: StuTimeTableVM
) : (Any?) -> Unit {

    override fun invoke(message: Any?) {
        // 统一 Toast
        ToastUtil2.showToast(message as String?)

        // 传 false 表示提交失败
        viewModel.stuTimeSubmitResultAction.postValue(false)
    }
}
