/*
 * Routes each system back press to the activity's handleBack; passing true to the base class
 * enables the callback as soon as it is constructed.
 */
package com.melvovan.welvora.ui.web

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(
    private val activity: WebCommunityActivity
) : OnBackPressedCallback(true) {

  override fun handleOnBackPressed() {
    activity.handleBack()
  }
}
