/*
 * Holds one task detail record as an immutable value, and all thirteen of its fields are Strings.
 */
package com.melvovan.welvora.common.model

/**
 * Unlike SignCardInfoModel it does not implement Serializable; equals, hashCode and copy come from
 * the data class and cover every field.
 */
data class TaskDetailModel (
    val completelog_id: String,
    val completelog_ip: String,
    val completelog_isre: String,
    val completelog_signatureurl: String,
    val completelog_time: String,
    val dynamic_id: String,
    val member_id: String,
    val name: String,
    val relation: String,
    val student_cnname: String,
    val student_id: String,
    val student_img: String,
    val student_sex: String
)
