/*
 * Singleton factory that returns a new, empty untyped MutableLiveData on each call.
 */
package com.melvovan.welvora.ui.stuTimeTable

import androidx.lifecycle.MutableLiveData

internal object TableActionFactory : () -> MutableLiveData<Any?> {
    override fun invoke(): MutableLiveData<Any?> = MutableLiveData<Any?>()
}
