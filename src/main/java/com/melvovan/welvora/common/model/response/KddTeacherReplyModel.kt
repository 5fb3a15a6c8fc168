/*
 * Holds one teacher reply as non-null strings; KddWarmListModel keeps a nullable list of these.
 */
package com.melvovan.welvora.common.model.response

data class KddTeacherReplyModel(
    val post_name: String,
    val staffer_cnname: String, // 老师名
    val track_content: String, // 老师回复内容
    val track_createtime: String // 老师回复时间
)
