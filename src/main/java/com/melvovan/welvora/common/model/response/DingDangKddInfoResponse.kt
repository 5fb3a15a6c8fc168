/*
 * Holds three nullable id strings and a non-null token that, being var, can be reassigned after
 * construction.
 */
package com.melvovan.welvora.common.model.response

data class DingDangKddInfoResponse(
    val company_id: String?,
    val school_id: String?,
    val student_id: String?,
    var token: String
)
