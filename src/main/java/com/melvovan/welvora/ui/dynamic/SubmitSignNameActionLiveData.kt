/*
 * Supplies a new, empty Boolean MutableLiveData each time it is invoked, so callers never share an
 * instance.
 */
package com.melvovan.welvora.ui.dynamic

import androidx.lifecycle.MutableLiveData

object SubmitSignNameActionLiveData : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
