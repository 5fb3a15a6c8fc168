/*
 * Returns the activity's view model store, so view models are scoped to that activity.
 */
package com.melvovan.welvora.ui.web

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

  override fun invoke() = activity.viewModelStore
}
