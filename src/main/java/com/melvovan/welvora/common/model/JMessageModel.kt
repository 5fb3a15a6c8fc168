/*
 * Holds one message's content, link data and read state for passing between Android components.
 */
package com.melvovan.welvora.common.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties; is_read is the only mutable
 * one, so read state can change after creation.
 */
@Parcelize
class JMessageModel(
    val class_id: String,
    var is_read: String,
    val message_content: String,
    val message_id: String,
    val message_img: String?,
    val message_time: String,
    val message_title: String,
    val message_type: String,
    val message_tab: String?,
    val message_json: String?,
    val message_url: String?,
    val message_codemodelsid: String?,
    val message_linktype: String,
    val message_jumpid: String?,
    val message_original: String?,
    val message_ishead: String?,
    val message_headname: String?,
    val school_id: String?,
    val student_id: String?
) : Parcelable
