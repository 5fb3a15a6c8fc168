/*
 * Pairs a pill name with its method, both non-null strings.
 */
package com.melvovan.welvora.common.model.response

data class KidMedicinalJsonModel(
    val pillname: String,
    val pillmethod: String
)
