/*
 * Immutable record of one field: id, parent id, name, type, default, current value and a list of
 * option entries.
 */
package com.melvovan.welvora.common.model.response

data class FieldArray(
    val field_default: String,
    val field_id: String,
    val field_json: List<FieldJson>,
    val field_name: String,
    val field_pid: String,
    val field_type: String,
    val value: String
)
