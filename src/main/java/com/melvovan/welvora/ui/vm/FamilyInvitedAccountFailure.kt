/*
 * Failure callback that sets the invite result flag to false, then shows msg as a toast.
 */
package com.melvovan.welvora.ui.vm

import com.ms123.enginesdk.utils.ToastUtil2

internal class FamilyInvitedAccountFailure(private val settingVm: SettingVm) :
  (String?) -> Unit {
  override fun invoke(msg: String?) {
    settingVm.invitedResultAction.value = false
    ToastUtil2.showToast(msg)
  }
}
