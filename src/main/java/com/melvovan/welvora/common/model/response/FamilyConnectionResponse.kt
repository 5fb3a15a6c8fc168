/*
 * Pairs the Int effectnum with a ListModel that may be null.
 */
package com.melvovan.welvora.common.model.response

data class FamilyConnectionResponse(
    val effectnum: Int,
    val list: ListModel?
)
