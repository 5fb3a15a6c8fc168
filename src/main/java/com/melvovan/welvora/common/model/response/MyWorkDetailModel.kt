/*
 * Immutable wrapper holding a single MyWorkHeadModel in the field named list.
 */
package com.melvovan.welvora.common.model.response

data class MyWorkDetailModel(
    val list: MyWorkHeadModel
)
