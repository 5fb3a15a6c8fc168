/*
 * Groups five nullable id strings with two non-null strings, parenter_tokenencrypt and token,
 * where only token is mutable.
 */
package com.melvovan.welvora.common.model.response

data class DingDangKidInfoResponse(
    val company_id: String?,
    val school_id: String?,
    val student_id: String?,
    val parenter_id: String?,
    val class_id: String?,
    val parenter_tokenencrypt: String,
    var token: String
)
