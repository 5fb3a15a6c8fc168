/*
 * Returns a new, empty MutableLiveData on each call, never a shared instance.
 */
package com.melvovan.welvora.ui.stuTimeTable

import androidx.lifecycle.MutableLiveData

internal object StuTimeActionFactory: () -> MutableLiveData<Any?> {
    override fun invoke(): MutableLiveData<Any?> {
        return MutableLiveData()
    }
}
