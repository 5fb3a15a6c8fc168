/*
 * Holds nullable share text, image and title fields.
 */
package com.melvovan.welvora.common.model.response

/**
 * description:分享信息model
 */
data class ShareInfoModel(
    val fcontent: String?,
    val fimg: String?,
    val ftitile: String?,
    val mcontent: String?,
    val mimg: String?,
    val mtitle: String?,
    val urlcontent: String?,
    val qrcode: String?
){
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var urlStr:String? = null
}
