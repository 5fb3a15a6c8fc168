/*
 * Immutable data holder for one task reply, joining the replying student's identity with the
 * reply's text, audio, image and video fields; every property is a nullable String.
 */
package com.melvovan.welvora.common.model

data class GeneralTaskDetailModel(
    val dynamic_id : String?,
    val member_id : String?,
    val name : String?,
    val relation : String?,
    val student_cnname : String?,
    val student_id : String?,
    val student_img : String?,
    val student_sex : String?,
    val taskreply_audioourl : String?,
    val taskreply_audiotime : String?,
    val taskreply_content : String?,
    val taskreply_id : String?,
    val taskreply_isre : String?,
    val taskreply_listimgurl : String?,
    val taskreply_time : String?,
    val taskreply_updatetime : String?,
    val taskreply_videourl : String?
)
