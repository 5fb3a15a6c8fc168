/*
 * Creates a fresh MutableLiveData carrying the submit outcome, true or false.
 */
package com.melvovan.welvora.ui.stuTimeTable

import androidx.lifecycle.MutableLiveData

object StuTimeSubmitResultActionFactory : () -> MutableLiveData<Boolean?> {
    override fun invoke(): MutableLiveData<Boolean?> = MutableLiveData()
}
