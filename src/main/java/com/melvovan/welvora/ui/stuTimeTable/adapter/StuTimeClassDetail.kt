/*
 * Callback that receives a class model so that class's details can be shown.
 */
package com.melvovan.welvora.ui.stuTimeTable.adapter

import com.melvovan.welvora.common.model.response.StuTimeClassModel

interface StuTimeClassDetail {

    fun showClassDetail(classModel: StuTimeClassModel)
}
