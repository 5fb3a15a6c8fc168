/*
 * Describes one learning entry with nullable text fields and an optional list of title-content
 * items.
 */
package com.melvovan.welvora.common.model.response

data class LearningDetail(
    val times_name: String?,
    val course_branch: String?,
    val times_target: String?,
    val times_preview: String?,
    val times_propose: String?,
    val status: String?,
    val res: List<LearningDetailRes>?
)
