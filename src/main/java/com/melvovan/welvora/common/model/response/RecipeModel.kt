/*
 * Carries a nullable classpic_json string and a nullable list of Pairing groups.
 */
package com.melvovan.welvora.common.model.response

data class RecipeModel(val classpic_json: String?,
                       val pairingList: List<Pairing>?)
