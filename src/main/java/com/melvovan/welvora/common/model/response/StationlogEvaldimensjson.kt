package com.melvovan.welvora.common.model.response

/**
 * description:日志评价参数实体类
 */
data class StationlogEvaldimensjson(val testKey:Int)
