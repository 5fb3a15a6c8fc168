/*
 * Holds one chat entry; chatting_createtime, chatting_note, member_nickname and teacher_cnname are
 * required, and the other fields may be null.
 */
package com.melvovan.welvora.common.model.response

data class Chattinglist(
    val chatting_createtime: String,
    val chatting_note: String,
    val chatting_type: String?,
    val member_img: String?,
    val member_nickname: String,
    val teacher_cnname: String,
    val teacher_enname: String?,
    val teacher_img: String?
)
