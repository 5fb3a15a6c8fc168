/*
 * Passes upload progress to the dialog held in the shared ref, but only while that dialog is
 * visible.
 */
package com.melvovan.welvora.ui.web

import androidx.fragment.app.DialogFragment
import com.melvovan.welvora.common.dialog.VideoProgressDialog
import kotlin.jvm.internal.Ref

class VideoProgressListener(
    private val fragmentRef: Ref.ObjectRef<DialogFragment?>
) : (Float) -> Unit {

  /**
   * The progress is scaled by 100 and truncated, so 0.425 becomes 42; a missing or hidden dialog
   * gets no update.
   */
  override fun invoke(progress: Float) {
    val dialog = fragmentRef.element as VideoProgressDialog?
    if (dialog != null && dialog.isVisible) {
      (fragmentRef.element as VideoProgressDialog?)
        ?.updateProgress((progress * 100).toInt())
    }
  }
}
