/*
 * Shows the error message as a toast, then posts null to the view model's class list LiveData.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.ms123.enginesdk.utils.ToastUtil2

class StuTimeClassListErrorHandler(
    private val viewModel: StuTimeTableVM
) : (Any?) -> Unit {

    override fun invoke(message: Any?) {
        // 统一 Toast
        ToastUtil2.showToast(message as String?)

        // 清空班级列表数据，传 null 表示加载失败
        viewModel.stuTimeClassListAction.postValue(null)
    }
}
