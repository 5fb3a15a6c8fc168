/*
 * Callback that shows its String? argument as a toast; the companion holds one shared instance.
 */
package com.melvovan.welvora.ui.vm

import com.ms123.enginesdk.utils.ToastUtil2

internal class SettingVmUpdateBabyInfo3(
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        ToastUtil2.showToast(p1)
    }

    companion object {
        val instance = SettingVmUpdateBabyInfo3()
    }
}
