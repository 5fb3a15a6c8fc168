/*
 * Carries one record of nine text fields in which only the mobile number may be null.
 */
package com.melvovan.welvora.common.model.entity

data class Leaveinfo(
    val strangeinfo_age: String,
    val strangeinfo_birthday: String,
    val strangeinfo_cnname: String,
    val strangeinfo_createtime: String,
    val strangeinfo_id: String,
    val strangeinfo_mobile: String?,
    val strangeinfo_parents: String,
    val strangeinfo_sex: String,
    val strangeinfo_type: String
)
