/*
 * Holds a single option name; FieldArray keeps a list of these in field_json.
 */
package com.melvovan.welvora.common.model.response

data class FieldJson(
    val option_name: String
)
