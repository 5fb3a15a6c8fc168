/*
 * Every call builds a fresh MutableLiveData holding no value yet.
 */
package com.melvovan.welvora.ui.vm

import androidx.lifecycle.MutableLiveData

internal object InvitedResultActionFactory : Function0<MutableLiveData<Any?>> {
    override fun invoke(): MutableLiveData<Any?> = MutableLiveData()
}
