/*
 * Holds one work entry as constructor fields, mostly non-null strings; only audiorecords_type and
 * work_type may be null.
 */
package com.melvovan.welvora.common.model.response

data class MyWorkListModel(
    val audiorecords_id: String,
    val audiorecords_type: String?,
    val audiorecords_url: String,
    val class_cnname: String,
    val dynamic_id: String,
    val is_comment: String,
    val student_branch: String,
    val student_cnname: String,
    val student_enname: String,
    val student_id: String,
    val student_img: String,
    val student_sex: String,
    val textbook_id: String,
    val thumb: String,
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
    val work_time: String,
    val work_type: String?
){
    /**
     * Declared in the body, so data-class equals, hashCode, toString and copy ignore it, and a
     * copy starts at false.
     */
    var isBottom:Boolean = false
}
