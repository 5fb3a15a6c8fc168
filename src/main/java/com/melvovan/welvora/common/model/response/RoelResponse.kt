/*
 * Holds one student record with school, class, study-status and contact fields, almost all as
 * strings except the integer integral; unread, isBind and isChoose are mutable, unread may be
 * null, and both flags start false.
 */
package com.melvovan.welvora.common.model.response

/**
 * Because isBind and isChoose are constructor properties, they take part in the generated equals
 * and hashCode, so flipping either flag makes the record unequal to an otherwise identical copy.
 */
data class RoelResponse(
    val integral: Int,
    val is_devstudent: String,
    val is_effect: String,
    val is_guardian: String,
    val is_meiyu: String,
    val member_mobile: String,
    val reschool_id: String,
    val school_branch: String,
    val school_class: String,
    val school_cnname: String,
    val school_id: String,
    val school_nature: String,
    val student_branch: String,
    val student_cnname: String,
    val student_enname: String,
    val student_id: String,
    val student_img: String,
    val student_sex: String,
    var unread: String?,
    val study_endday: String,
    val study_islearning: String,
    val study_isleave: String,
    var isBind:Boolean=false
    ,var isChoose:Boolean=false
)
