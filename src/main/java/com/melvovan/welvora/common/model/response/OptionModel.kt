/*
 * Describes one option by title and type, with a nullable list of string values.
 */
package com.melvovan.welvora.common.model.response

data class OptionModel(val title: String,
                       val type: String,
                       val value: List<String>?)
