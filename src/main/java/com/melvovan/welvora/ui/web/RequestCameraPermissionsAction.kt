/*
 * Requests the audio, camera and storage permissions through rxPermissions and passes the granted
 * flag to VideoPermissionResultConsumer.
 */
package com.melvovan.welvora.ui.web

class RequestCameraPermissionsAction(
    private val activity: WebCommunityActivity
) : () -> Unit {

  override fun invoke() {
    activity.rxPermissions.request(*activity.audioCameraStoragePermissions)
      .subscribe(
        VideoPermissionResultConsumer(activity)
      )
  }
}
