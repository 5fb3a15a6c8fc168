package com.melvovan.welvora.common.model.response

/**
 * Every count has a default, so an empty MsgModel() reads as all zeros.
 */
data class MsgModel(
    var dynamicnum: Int = 0,
    var effectnum: Int = 0,
    var feednum: Int? = 0,
    var remindnum: Int = 0,
    var UnreadDynamicNum: Int = 0,
)
