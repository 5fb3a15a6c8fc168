/*
 * Failure callback that sets the tel-code result flag to false, then shows msg as a toast.
 */
package com.melvovan.welvora.ui.vm

import com.ms123.enginesdk.utils.ToastUtil2

internal class FamilyInvitedTelCodeFailure(private val settingVm: SettingVm) :
  (String?) -> Unit {
  override fun invoke(msg: String?) {
    settingVm.invitedTelCodeAction.value = false
    ToastUtil2.showToast(msg)
  }
}
