/*
 * Acts on the result of the audio, camera and storage permission request. If granted, it launches
 * the video recorder through the activity's result launcher, the same way as OpenVideoAction. If
 * denied, it shows the warning listing those permissions.
 */
package com.melvovan.welvora.ui.web

import android.content.Intent
import com.melvovan.welvora.media.video.custom.MediaRecorderVideoActivity
import io.reactivex.rxjava3.functions.Consumer

class VideoPermissionResultConsumer(
  private val activity: WebCommunityActivity
) : Consumer<Boolean> {

  override fun accept(isSuccess: Boolean) {
    if (isSuccess) {
      activity.activityResultLauncher.launch(
        Intent(
          activity,
          MediaRecorderVideoActivity::class.java
        )
      )
    } else {
      activity.showWarningDialog(
        activity.audioCameraStoragePermissions.toList()
      )
    }
  }
}
