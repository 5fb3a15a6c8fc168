/*
 * Mutable holder of navigation settings; every field is a nullable String defaulting to null, so
 * flag-like values arrive as text and each needs a null check.
 */
package com.melvovan.welvora.common.model

class VisitModel {
    var navigation_url: String? = null
    var navigation_linktype: String? = null
    var navigation_ishead: String?= null
    var navigation_headname: String? = null
    var navigation_bagname: String? = null
    var navigation_header: String? = null
    var navigation_appid: String? = null
    var navigation_otherpar: String? = null
    var navigation_videoid: String? = null
    var navigation_feedid: String? = null
    var navigation_download: String? = null
    var navigation_link: String? = null
    var navigation_msg_tab: String? = null
    /**
     * Kept as raw text; nothing in this class parses it.
     */
    var navigation_msg_json: String? = null
    var navigation_islogin: String? = null
}
