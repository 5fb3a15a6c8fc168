/*
 * Holds one entry; reply, warn_content and warn_json are nullable, and every other field is a
 * non-null string.
 */
package com.melvovan.welvora.common.model.response

data class KddWarmListModel(
    val mailbox_createtime: String,
    val reply: List<KddTeacherReplyModel>?,
    val warn_content: String?,
    val warn_id: String,
    val warn_json: String?,
    val warn_status: String,
    val warn_status_name: String,
    val warning_id: String
)
