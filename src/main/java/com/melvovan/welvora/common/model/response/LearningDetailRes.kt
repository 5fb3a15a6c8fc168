/*
 * Holds one title and content pair; either value may be null.
 */
package com.melvovan.welvora.common.model.response

data class LearningDetailRes(
    val title: String?,
    val content: String?
)
