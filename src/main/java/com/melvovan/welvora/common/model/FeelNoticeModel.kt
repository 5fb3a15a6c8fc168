/*
 * Holds one notice record: two required ids plus optional text fields, all defaulting when
 * omitted.
 */
package com.melvovan.welvora.common.model

/**
 * Content, description and image URL default to null; integral defaults to zero.
 */
data class FeelNoticeModel(
    val dynamic_id: String,
    val codemodels_id: String,
    val dynamic_content: String? = null,
    val dynamic_describe: String? = null,
    val dynamic_listimgurl: String? = null,
    val integral: Int = 0
)
