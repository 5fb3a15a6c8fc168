/*
 * Handles the result of the storage permission request: if granted, it opens the dialog's video
 * picker; if denied, it shows the activity's warning listing the storage permissions.
 */
package com.melvovan.welvora.ui.web

import com.melvovan.welvora.common.dialog.TakeVideoDialog
import io.reactivex.rxjava3.functions.Consumer

class PermissionResultConsumer(
    private val dialog: TakeVideoDialog,
    private val activity: WebCommunityActivity
) : Consumer<Boolean> {

  override fun accept(isSuccess: Boolean) {
    if (isSuccess) {
      dialog.openVideoPhoto()
    } else {
      activity.showWarningDialog(
          activity.storagePermissions.toList()
      )
    }
  }
}
