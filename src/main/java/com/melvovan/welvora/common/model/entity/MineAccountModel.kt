package com.melvovan.welvora.common.model.entity

/**
 * 账号信息实体对象
 */
data class MineAccountModel(
    val member_id: String,
    val member_imghead: String?,
    val num: Int,
    val relation: String?,
    val student_cnname: String?,
    val student_img: String?,
    val student_sex: String
)
