/*
 * Each invoke returns a new, empty MutableLiveData, never a shared instance.
 */
package com.melvovan.welvora.ui.vm

import androidx.lifecycle.MutableLiveData

internal object HeadListActionFactory : Function0<MutableLiveData<Any?>> {
    override fun invoke(): MutableLiveData<Any?> = MutableLiveData()
}
