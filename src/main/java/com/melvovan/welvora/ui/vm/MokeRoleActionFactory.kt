/*
 * Each invoke constructs a separate MutableLiveData that starts without a value.
 */
package com.melvovan.welvora.ui.vm

import androidx.lifecycle.MutableLiveData

internal object MokeRoleActionFactory : Function0<MutableLiveData<Any?>> {
    override fun invoke(): MutableLiveData<Any?> = MutableLiveData()
}
