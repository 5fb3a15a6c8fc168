/*
 * Returns a newly created, empty MutableLiveData on every call.
 */
package com.melvovan.welvora.ui.vm

import androidx.lifecycle.MutableLiveData

internal object PointsActionFactory : Function0<MutableLiveData<Any?>> {
    override fun invoke(): MutableLiveData<Any?> = MutableLiveData()
}
