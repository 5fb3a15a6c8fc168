/*
 * Holds one appointment record as plain strings with no logic of its own.
 */
package com.melvovan.welvora.common.model

/**
 * Only access_id, school_phone and school_img can be reassigned after construction; school_phone
 * and iscomment also accept null.
 */
data class MyAppointmentModel(
    val access_isvisit: String,
    val access_type: String,
    var access_id: String,
    var school_phone: String?,
    var school_img: String,
    val iscomment: String?,
    val access_visitime: String,
    val client_id: String,
    val school_address: String,
    val school_big_type: String,
    val school_branch: String,
    val school_cnname: String,
    val school_shortname: String,
    val school_type: String
)
