/*
 * Supplies a new empty MutableLiveData each time it is invoked.
 */
package com.melvovan.welvora.ui.vm

import androidx.lifecycle.MutableLiveData

internal object InvitedTelCodeActionFactory : Function0<MutableLiveData<Any?>> {
    override fun invoke(): MutableLiveData<Any?> = MutableLiveData()
}
