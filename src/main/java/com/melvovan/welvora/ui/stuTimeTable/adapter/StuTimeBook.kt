/*
 * Callback pair that receives a timetable row's model to book it or cancel its booking.
 */
package com.melvovan.welvora.ui.stuTimeTable.adapter

import com.melvovan.welvora.common.model.response.StuTab0Model

interface StuTimeBook {

    fun onBook(model: StuTab0Model)

    fun onCancelBook(model: StuTab0Model)
}
