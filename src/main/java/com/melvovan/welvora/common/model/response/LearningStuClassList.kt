/*
 * Wraps a required, non-nullable list of LearningStuClass records.
 */
package com.melvovan.welvora.common.model.response

data class LearningStuClassList(
    val list: List<LearningStuClass>
)
