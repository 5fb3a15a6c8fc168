/*
 * Error callback for video uploads that toasts the message, posts null to uploadVideoAction, sets
 * progress back to 0 and hides it.
 */
package com.melvovan.welvora.ui.dynamic

import com.ms123.enginesdk.utils.ToastUtil2

class UploadVideoOnError(private val viewModel:BabyCirclesDetailVM) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        ToastUtil2.showToast(msg)
        viewModel.uploadVideoAction.postValue(null)
        viewModel.loadingProgressAction.postValue(0f)
        viewModel.loadingProgressShowAction.postValue(false)
    }

}
