/*
 * Holds a short text and a long text, and either one may be null.
 */
package com.melvovan.welvora.common.model.response

data class AttendanceFaceProtocolModel(
    val textshort: String?,
    val textlong: String?
)
