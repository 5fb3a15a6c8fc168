package com.melvovan.welvora.common.model.response

/**
 * 获取首页课时列表
 */
data class StuTimeClassModel(val allnum: String,//小时总数
                             val class_allnum: String,//班课总数
                             val class_branch: String,//分馆id
                             val class_cnname: String,//班级名称中文
                             val class_enname: String,//班级名称英文
                             val class_id: String,//班级id
                             val class_teacher: String,//班级老师名称
                             val class_type: String,//班级类型
                             val course_branch: String,//培训分馆id
                             val course_cnname: String,//中文课名
                             val course_id: String,//课程id
                             val renum: String,//班课容量
                             val staffer: List<Staffer>?,//老师详细信息
                             val staffer_img: String,//班级老师img
                             val staffer_native: String,//班级老师归属地
                             val student_id:String)//学生Id
