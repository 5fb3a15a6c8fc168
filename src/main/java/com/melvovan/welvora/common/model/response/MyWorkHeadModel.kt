/*
 * Groups one student's work record, its audio record, its texts and a list of ReplyCommentModel
 * replies into one immutable value. Every field except reviewList is a String, so counts and
 * scores such as work_score or thumb_num must be converted by the code that reads them.
 */
package com.melvovan.welvora.common.model.response

/**
 * Only student_enname and student_img may be null. As a data class, equals, hashCode and copy
 * cover every property, including the whole reviewList.
 */
data class MyWorkHeadModel(
    val audiorecords_id: String,
    val audiorecords_type: String,
    val audiorecords_url: String,
    val class_id: String,
    val cntext: String,
    val entext: String,
    val reviewList: List<ReplyCommentModel>,
    val student_branch: String,
    val student_cnname: String,
    val student_enname: String?,
    val student_id: String,
    val student_img: String?,
    val student_sex: String,
    val textbook_id: String,
    val thumb_num: String,
    val thumbs_num: String,
    val week_id: String,
    val work_allnum: String,
    val work_audio: String,
    val work_class: String,
    val work_dubnum: String,
    val work_id: String,
    val work_img: String,
    val work_name: String,
    val work_score: String,
    val work_thisnum: String,
    val work_thumbs: String,
    val work_time: String,
    val work_type: String
)
