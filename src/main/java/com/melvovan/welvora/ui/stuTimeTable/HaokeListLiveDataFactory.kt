/*
 * Factory lambda that returns a new, empty MutableLiveData of nullable Boolean on each call.
 */
package com.melvovan.welvora.ui.stuTimeTable

import androidx.lifecycle.MutableLiveData

object HaokeListLiveDataFactory : () -> MutableLiveData<Boolean?>? {
    override fun invoke(): MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>()
}
