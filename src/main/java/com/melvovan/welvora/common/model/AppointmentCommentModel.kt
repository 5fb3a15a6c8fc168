/*
 * Holds one appointment comment; the ids, time, member and school_nature must be non-null, while
 * the comment texts may be null.
 */
package com.melvovan.welvora.common.model

data class AppointmentCommentModel(
    val client_id: String,
    val comment_content: String?,
    val comment_environment: String?,
    val comment_explain: String?,
    val comment_id: String,
    val comment_service: String?,
    val comment_time: String,
    val member_id: String,
    val school_nature: String
)
