/*
 * Supplies the CreationExtras used when a view model is looked up.
 */
package com.melvovan.welvora.ui.web

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras? {

  /**
   * Always null here, so invoke always falls back to the activity's default creation extras.
   */
  private val extrasProducer: (() -> CreationExtras)? = null

  override fun invoke(): CreationExtras? {
    var extras = extrasProducer?.invoke()
    return extras ?: activity.defaultViewModelCreationExtras
  }
}
