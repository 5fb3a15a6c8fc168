/*
 * Holds a member's role record; leaveinfo may be null, and only member_imghead can be reassigned.
 */
package com.melvovan.welvora.common.model.entity

data class MokeRoleModel(
    val identity: String,
    val ishavepass: Int,
    //离校信息
    val isleaveinfo: String,
    val isstrange: String,
    val leaveinfo: Leaveinfo?,
    val member_id: String,
    var member_imghead: String? = null
)
