package com.melvovan.welvora.common.model

/**
 * 圈子评论
 */
data class CircleCommentModel(
    val dynamic_id: String,
    val first_reviewlog_id: String,
    val from_reviewlog_id: String,
    val img: String?,
    val is_hide: String,
    val member_id: String?,
    val name: String,
    val reviewlog_content: String?,
    val reviewlog_id: String,
    val reviewlog_time: String,
    val student_id: String,
    val teacher_id: String?,
    val toname: String?,
    val reviewlog_audiourl: String?,
    val reviewlog_audiotime: String?,
    val reviewlog_isread: String?,
    val taskreply_id: String?,
    val tocomment: List<CircleCommentModel>?
)
