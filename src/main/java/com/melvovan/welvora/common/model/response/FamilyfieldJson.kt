/*
 * Holds five read-only strings, with is_apply kept as text rather than a Boolean, and a non-null
 * list of FieldArray entries.
 */
package com.melvovan.welvora.common.model.response

data class FamilyfieldJson(
    val field_array: List<FieldArray>,
    val field_id: String,
    val field_name: String,
    val field_pid: String,
    val field_type: String,
    val is_apply: String
)
