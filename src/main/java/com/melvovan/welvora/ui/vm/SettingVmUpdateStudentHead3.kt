/*
 * Callback that shows the given message as a toast, then hides loading on the SettingVm passed in.
 */
package com.melvovan.welvora.ui.vm

import com.ms123.enginesdk.utils.ToastUtil2

internal class SettingVmUpdateStudentHead3(
    private val settingVm: SettingVm
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        ToastUtil2.showToast(p1)
        settingVm.hideLoading()
    }
}
