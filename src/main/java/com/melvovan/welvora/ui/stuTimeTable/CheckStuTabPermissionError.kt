/*
 * Error callback for the permission check: shows the message as a toast, then posts false to
 * stuPermissionAction.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.ms123.enginesdk.utils.ToastUtil2

class CheckStuTabPermissionError(private val viewModel: StuTimeTableVM) : (String?) -> Unit {
    override fun invoke(it: String?) {
        ToastUtil2.showToast(it)
        viewModel.stuPermissionAction.postValue(false)
    }

}
