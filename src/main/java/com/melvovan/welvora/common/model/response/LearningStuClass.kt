/*
 * Describes one class record made of string fields, such as identifiers, names, branch codes and a
 * study end day.
 */
package com.melvovan.welvora.common.model.response

/**
 * Every field is non-nullable, so a value must be supplied for each one.
 */
data class LearningStuClass(
    val class_branch: String,
    val class_cnname: String,
    val class_enname: String,
    val class_id: String,
    val course_branch: String,
    val course_isk: String,
    val course_mold: String,
    val coursecat_branch: String,
    val d: String,
    val school_cnname: String,
    val school_id: String,
    val study_endday: String,
    val study_id: String
)
