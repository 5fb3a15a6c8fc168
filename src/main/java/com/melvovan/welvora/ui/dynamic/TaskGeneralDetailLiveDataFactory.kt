/*
 * Supplies a fresh, empty LiveData for the general task detail each time it is invoked.
 */
package com.melvovan.welvora.ui.dynamic

import androidx.lifecycle.MutableLiveData
import com.melvovan.welvora.common.model.GeneralTaskDetailModel

internal object TaskGeneralDetailLiveDataFactory : Function0<MutableLiveData<GeneralTaskDetailModel?>> {

    override fun invoke() = MutableLiveData<GeneralTaskDetailModel?>()
}
