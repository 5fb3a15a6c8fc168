/*
 * Wraps a Kotlin function as a LiveData Observer and passes each emitted value to it.
 */
package com.melvovan.welvora.ui.web

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T> (
    private val callback: (T) -> Unit
) : Observer<T>, FunctionAdapter {

  override fun onChanged(value: T) {
    callback(value)
  }

  override fun getFunctionDelegate(): kotlin.Function<*> = callback

  /**
   * Two adapters are equal when they wrap the same function, so a new adapter around that function
   * matches the one already registered.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter &&
        callback == other.functionDelegate
  }

  /**
   * Uses the wrapped function's hash so that it agrees with equals.
   */
  override fun hashCode(): Int {
    return callback.hashCode()
  }
}
