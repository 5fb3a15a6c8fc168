/*
 * Checks for the storage permissions before a TakeVideoDialog opens its video picker. If they are
 * missing, it shows a CommonDialog asking for them instead of opening the picker.
 */
package com.melvovan.welvora.ui.web

import com.melvovan.welvora.R
import com.melvovan.welvora.common.dialog.CommonDialog
import com.melvovan.welvora.common.dialog.TakeVideoDialog
import pub.devrel.easypermissions.EasyPermissions

class CheckVideoPermissionAction(
    val dialog: TakeVideoDialog,
    val activity: WebCommunityActivity
) : () -> Unit {

  override fun invoke() {
    if (EasyPermissions.hasPermissions(dialog.requireContext(), *activity.storagePermissions)) {
      dialog.openVideoPhoto()
    } else {
      val commonDialog =
          CommonDialog(
              dialog.getString(R.string.video_storage_permission_title),
              dialog.getString(R.string.permission_go_setting)
          )
      // Confirm runs the no-op DismissCallback, so only the cancel button goes on to request the
      // permissions.
      commonDialog.confirmCallback = DismissCallback
      // Cancel starts the runtime request, and its result then either opens the picker or shows
      // the activity's warning.
      commonDialog.cancelCallback =
          RequestVideoPermissionsAction(
              dialog,
              activity
          )
      // Shown through the TakeVideoDialog's parent fragment manager, with no tag.
      commonDialog.show(dialog.parentFragmentManager, null)
    }
  }
}
