/*
 * Holds one message record as text fields; image, URL, jump id, original and head fields may be
 * null, while the rest must always be given.
 */
package com.melvovan.welvora.common.model.entity

/**
 * As a data class, equality compares all sixteen properties, so the same message_id with a
 * different is_read counts as unequal.
 */
data class MsgSubModel (
 //班级id
    val class_id:String,
 //消息是否已读
    val is_read:String,
 //消息的内容
    val message_content:String,
 //消息id
    val message_id:String,
 //消息图片
    val message_img:String?,
 //消息发布的时间
    val message_time:String,
 //消息的标题
    val message_title:String,
 //消息的类型
    val message_type:String,
 //幼儿园id
    val school_id:String,

    val message_url:String?,
    //跳转类型
    val message_linktype:String,
    //跳转id
    val message_jumpid:String?,

    val message_original:String?,

    val message_ishead: String?,

    val message_headname: String?,
    //学生id
     val student_id:String

)
