/*
 * Requests the storage permissions and hands the boolean result to PermissionResultConsumer, which
 * opens the picker or shows a warning.
 */
package com.melvovan.welvora.ui.web

import android.annotation.SuppressLint
import com.melvovan.welvora.common.dialog.TakeVideoDialog

class RequestVideoPermissionsAction(
    private val dialog: TakeVideoDialog,
    private val activity: WebCommunityActivity
) : () -> Unit {

  /**
   * The returned subscription is not kept, which is why the CheckResult lint is suppressed.
   */
  @SuppressLint("CheckResult")
  override fun invoke() {
    activity.rxPermissions.request(*activity.storagePermissions)
        .subscribe(PermissionResultConsumer(dialog, activity))
  }
}
