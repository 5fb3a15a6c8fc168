/*
 * Holds one message type's content, time and image; only unread may be null.
 */
package com.melvovan.welvora.common.model.entity

data class MsgTypeModel(
    val message_content: String,
    val message_time: String,
    val message_type: String,
    val message_img: String,
    val message_type_name: String,
    val unread: String?
)
