package com.melvovan.welvora.common.model.response

/**
 *  首页 课程总耗时、已上和剩余课耗时
 */
data class StuTabTimeModel(val allnum: Int,//课程总耗时(分钟)
                           val alreadynum: Int,//已上课程耗时（分钟）
                           val restnum: Int //剩余课程时间(分钟)
)
