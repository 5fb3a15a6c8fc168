package com.melvovan.welvora.common.model.response

/**
 * isstrange and member_isapppush default to "0" only when the constructor argument is omitted.
 */
data class LoginResponse(
    val identity: String,
    val ishavepass: Int,
    val isstaff: Int,
    val lgerrortip: Any,
    val member_id: String,
    val parenter_id: String,
    val parenter_tokenencrypt: String,
    val isstrange: String? = "0",
    val isleaveinfo: String?,
    val member_isapppush: String? = "0",
    val token: String
){
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore this field.
     */
    var strangeinfo_mobile:String? = ""// 手机号码*
}
