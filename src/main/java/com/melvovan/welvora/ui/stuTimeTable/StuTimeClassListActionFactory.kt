/*
 * Creates a fresh MutableLiveData for the nullable class list; the error handler posts null on
 * failure.
 */
package com.melvovan.welvora.ui.stuTimeTable

import androidx.lifecycle.MutableLiveData
import com.melvovan.welvora.common.model.response.StuTimeClassModelList

object StuTimeClassListActionFactory : () -> MutableLiveData<StuTimeClassModelList?> {
    override fun invoke(): MutableLiveData<StuTimeClassModelList?> = MutableLiveData()
}
