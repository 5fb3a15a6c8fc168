/*
 * Pairs counts with a nullable, reassignable list of MyWorkListModel entries.
 */
package com.melvovan.welvora.common.model.response

data class MyWorkModel(
    val allnum: Int,
    val audionum: String,
    val ekidnum: String,
    var list: MutableList<MyWorkListModel>?,
    val picnum: String,
)
