package com.melvovan.welvora.common.model.response

/**
 * 角色所有基础信息
 */
data class RoleAllInfoResponse (
    val days: Float,                                   //用户使用平台的天数(未校准)
    val fromchannel: String,                           // 用户渠道
    var integral: Int,                                 // 学生总积分
    val is_devstudent: String,                // 默认设置是否是研发账号
    val is_effect: String,                             //该用户是否生效
    val is_guardian: String,                           //是否是监护人
    val is_meiyu: String,                              //是否是美育用户
    val isclass: String,                               //该学生是否在班级
    val member_mobile: String,                         //成员手机号
    val readingtype: String,                           //阅读档次 0：基础 1：进阶
    val school_branch: String?,                        //学校分支等级
    val school_class: String?,                         //班级新型1...
    val school_cnname: String?,                        //学校中文名
    val school_id: String?,                            //用户关联学校id
    val school_nature: String,                         //学校性质 0：公办 1：民办幼儿园 2：民办小学国际 3：国际幼儿园 4：国际小学国际
    val school_isspecial: String?,                     //是否是特色学校 0：不是 1：是
    val student_branch: String,                        // 用户分支等级
    val student_cnname: String?,                       // 学生中文名
    val student_enname: String?,                       // 学生英文名
    val student_goldprice: String,                     // 学生当前金币
    var student_img: String?,                          // 学生头像
    val student_safeagree: String,                     // 安全协议是否签订
    val student_sex: String,                           // 学生性别
    val study_islearning: String,                      // 是否是学习态用户 0：不是 1：是
    var student_id: String,                             // 学生ID
    var member_id: String? = null,                     //所属家长ID
    var member_imghead: String? = null,                //家长头像
    var member_relation: String? = null,               //家长关系
)
