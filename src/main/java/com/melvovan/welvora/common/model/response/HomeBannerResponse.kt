/*
 * Holds one banner record as a plain data class with no logic of its own; every value, including
 * sort order, times and flags, stays a String, so callers must parse them.
 */
package com.melvovan.welvora.common.model.response

/**
 * Properties typed String? may be null and need checks before use; all others are declared
 * non-null.
 */
data class HomeBannerResponse(
    val adsense_linktype: String?,
    val adsense_original: String?,
    val adsense_appid: String,
    val adsense_apply: String,
    val adsense_createtime: String,
    val adsense_env: String,
    val adsense_id: String,
    val adsense_imgurl: String,
    val adsense_islogin: String?,
    val adsense_link: String?,
    val adsense_vapplink: String?,
    val adsense_applink: String?,
    val adsense_bagname: String?,
    val adsense_url: String?,
    val adsense_videoid: String?,
    val adsense_passage: String,
    val adsense_sort: String,
    val adsense_title: String,
    val adsense_type: String,
    val adsense_updatetime: String,
    val coursetype_branch: String,
    val adsense_ishead: String,
    val adsense_headname: String
)
