/*
 * Mutable holder of edition fields, all nullable Strings defaulting to null, flags included.
 */
package com.melvovan.welvora.common.model

class VersionModel {
    var edition_number: String? = null
    var edition_explain: String? = null
    var edition_ismust: String? = null
    var ismustid: String? = null
    var edition_url: String? = null
}
