/*
 * A shared action that does nothing when invoked, used here as a dialog confirm callback.
 */
package com.melvovan.welvora.ui.web

object DismissCallback : () -> Unit {
  override fun invoke() {

  }
}
