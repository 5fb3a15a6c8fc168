/*
 * Wraps one optional LearningDetail in a field named list, though it is not a collection.
 */
package com.melvovan.welvora.common.model.response

data class LearningDetailResponse(
    val list: LearningDetail?
)
