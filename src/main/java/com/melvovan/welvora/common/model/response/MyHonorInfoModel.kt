package com.melvovan.welvora.common.model.response

/**
 * Every field is a nullable String, so parse honournum and medalnum before doing arithmetic.
 */
data class MyHonorInfoModel(
    val honournum: String?,
    val medalnum: String?,
    val student_cnname: String?,
    val student_enname: String?,
    val student_id: String?,
    val student_img: String?,
    val student_sex: String?
)
