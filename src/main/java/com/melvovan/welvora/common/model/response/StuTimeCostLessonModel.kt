/*
 * Response model carrying six string id fields, each named after the record it refers to.
 */
package com.melvovan.welvora.common.model.response

data class StuTimeCostLessonModel(
    val companies_id:String,
    val hourstudy_id:String,
    val coursetype_id:String,
    val coursecat_id:String,
    val course_id:String,
    val class_id:String
)
