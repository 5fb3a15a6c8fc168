/*
 * Shows or hides the shared loading dialog as the observed boolean changes.
 */
package com.melvovan.welvora.ui.web

import com.melvovan.welvora.common.dialog.LoadingUtil

class LoadingStateObserver(
    private val activity: WebCommunityActivity
) : (Boolean) -> Unit {

  override fun invoke(display: Boolean) {
    if (display) {
      activity.let {
        LoadingUtil.show(it)
      }
    } else {
      // Hiding does nothing when no dialog is current.
      LoadingUtil.currentDialog?.let { dialog ->
        val binding =
          dialog.binding
        // If the dialog has no binding, it is left open.
        if (binding != null) {
          binding.animationView.cancelAnimation()
          // The animation is stopped first; dismissAllowingStateLoss lets the dismissal go through
          // even after the activity has saved its state.
          dialog.dismissAllowingStateLoss()
        }
        Unit
      }
    }
  }
}
