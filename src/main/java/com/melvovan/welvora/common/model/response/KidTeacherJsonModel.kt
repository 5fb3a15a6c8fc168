/*
 * Holds three strings; as a plain class, not a data class, instances compare by identity.
 */
package com.melvovan.welvora.common.model.response

class KidTeacherJsonModel(
    val staffer_id: String,
    val staffer_cnname: String,
    val teachtype_name: String
)
