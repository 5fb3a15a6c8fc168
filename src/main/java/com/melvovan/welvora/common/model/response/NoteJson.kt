/*
 * Pairs a field id and name with a nullable list of options.
 */
package com.melvovan.welvora.common.model.response

data class NoteJson(val field_id: String,
                   val field_name: String,
                   val list: List<OptionModel>?)
