/*
 * Carries one course entry with every field, including status flags and URLs, as a non-null
 * string, so callers compare or parse them as text.
 */
package com.melvovan.welvora.common.model.response

data class LearningCourses(
    val class_id: String,
    val commentstatus: String,
    val course_branch: String,
    val isRelease: String,
    val isreport: String,
    val readstatus: String,
    val release_status: String,
    val status: String,
    val taskstatus: String,
    val times_id: String,
    val times_name: String,
    val taskUrl: String,
    val reportUrl: String,
    val times_sort: String
)
