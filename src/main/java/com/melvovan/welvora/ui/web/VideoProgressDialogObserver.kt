/*
 * On true, it shows a new VideoProgressDialog; on false, it dismisses the last one shown. The
 * dialog is kept in an ObjectRef shared with VideoProgressListener, which reads it to update the
 * progress.
 */
package com.melvovan.welvora.ui.web

import androidx.fragment.app.DialogFragment
import com.melvovan.welvora.common.dialog.VideoProgressDialog
import kotlin.jvm.internal.Ref

class VideoProgressDialogObserver(
    private val fragmentRef: Ref.ObjectRef<DialogFragment?>,
    private val activity: WebCommunityActivity
) : (Boolean) -> Unit {

  override fun invoke(display: Boolean) {
    if (display) {
      val fragment = VideoProgressDialog()
      // Stored before show so the listener can reach it; each true replaces the earlier reference.
      fragmentRef.element = fragment
      fragment.show(
        activity.supportFragmentManager,
        "VideoProgressDialog"
      )
    } else {
      (fragmentRef.element as VideoProgressDialog?)
        ?.dismissNow()
    }
  }
}
