/*
 * Pairs a class-time count with an optional list of LearningCourses.
 */
package com.melvovan.welvora.common.model.response

data class LearningCoursesResponse(
    val classtimes: Int,
    val list: List<LearningCourses>?
)
