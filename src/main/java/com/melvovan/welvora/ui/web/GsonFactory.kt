/*
 * Builds and returns a new default-configured Gson on every call; nothing is cached.
 */
package com.melvovan.welvora.ui.web

import com.google.gson.Gson

object GsonFactory : () -> Gson {
  override fun invoke() : Gson {
    return Gson()
  }
}
