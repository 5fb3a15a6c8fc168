/*
 * Supplies a new, empty MutableLiveData for one course's timetable entry list each time it is
 * invoked.
 */
package com.melvovan.welvora.ui.stuTimeTable

import androidx.lifecycle.MutableLiveData
import com.melvovan.welvora.common.model.response.StuTab0Model

object StuTimeClassDetailActionFactory : () -> MutableLiveData<List<StuTab0Model>> {
    override fun invoke(): MutableLiveData<List<StuTab0Model>> = MutableLiveData()
}
