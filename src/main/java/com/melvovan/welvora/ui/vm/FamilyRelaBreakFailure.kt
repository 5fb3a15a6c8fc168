/*
 * Failure callback that sets the break result flag to false and toasts msg.
 */
package com.melvovan.welvora.ui.vm

import com.ms123.enginesdk.utils.ToastUtil2

internal class FamilyRelaBreakFailure(private val settingVm: SettingVm) :
  (String?) -> Unit {
  override fun invoke(msg: String?) {
    settingVm.breakRelaAction.value = false
    ToastUtil2.showToast(msg)
  }
}
