/*
 * Creates a new empty LiveData holding a nullable sign task detail on each call.
 */
package com.melvovan.welvora.ui.dynamic

import androidx.lifecycle.MutableLiveData
import com.melvovan.welvora.common.model.TaskDetailModel

internal object TaskSignDetailLiveDataFactory : Function0<MutableLiveData<TaskDetailModel?>> {

    override fun invoke() = MutableLiveData<TaskDetailModel?>()
}
