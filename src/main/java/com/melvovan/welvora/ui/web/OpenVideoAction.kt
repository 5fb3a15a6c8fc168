/*
 * Opens the video recorder when the audio, camera and storage permissions are all granted.
 * Otherwise it shows a CommonDialog whose cancel button requests those permissions.
 */
package com.melvovan.welvora.ui.web

import com.melvovan.welvora.R
import android.content.Intent
import com.melvovan.welvora.common.dialog.CommonDialog
import com.melvovan.welvora.media.video.custom.MediaRecorderVideoActivity
import pub.devrel.easypermissions.EasyPermissions

class OpenVideoAction(
    private val activity: WebCommunityActivity
) : () -> Unit {

  override fun invoke() {
    if (EasyPermissions.hasPermissions(activity, *activity.audioCameraStoragePermissions)) {
      // The recorder is started through the activity's result launcher, so its result comes back
      // to that launcher's callback.
      activity.activityResultLauncher.launch(
          Intent(
              activity,
              MediaRecorderVideoActivity::class.java
          )
      )
    } else {
      val dialog = CommonDialog(activity.getString(R.string.video_camera_permission_title),
          activity.getString(R.string.permission_go_setting))
      // Confirm runs the no-op CancelCallback. Cancel runs RequestCameraPermissionsAction, which
      // requests the permissions and starts the recorder only if they are granted.
      dialog.confirmCallback = CancelCallback
      dialog.cancelCallback = RequestCameraPermissionsAction(activity)
      dialog.show(activity.supportFragmentManager, null)
    }
  }
}
