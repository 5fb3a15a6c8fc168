/*
 * Error callback that shows the tip as a toast, then hides the loading indicator of the SettingVm
 * it was given.
 */
package com.melvovan.welvora.ui.vm

import com.ms123.enginesdk.utils.ToastUtil2

class UploadImgCallback (val vm: SettingVm): (String?) -> Unit {
    override fun invoke(tip: String?) {
        ToastUtil2.showToast(tip)
        vm.apply {
            hideLoading()
        }
    }
}
