package com.melvovan.welvora.common.model.response

/**
 * 家长用的老师
 */
data class KddTeacherModel(
    //班级
    val staffer_branch: String,
    //中文名
    val staffer_cnname: String,
    //邮箱
    val staffer_email: String,
    //英文
    val staffer_enname: String,
    //教师代码
    val staffer_id: String,
    //头像
    val staffer_img: String,
    //手机
    val staffer_mobile: String,
    //性别
    val staffer_sex: String,
    //老师类型(英文属性)
    val teach_type: String,
    //老师类型(中文属性)
    val teachtype_name: String
){
    /**
     * Declared in the body, so equals, hashCode and toString ignore it, and copy() always starts
     * unselected.
     */
    var isSelect = false
}
