/*
 * Holds one photo entry: a required photos_id, nullable string fields, and two mutable flags.
 */
package com.melvovan.welvora.common.model.response

data class PhotoTimeModel(val collect_id: String?,
                          val photos_id: String,
                          val photos_imgdetial: String?,
                          val photos_imgurl: String?,
                          val photos_starlevel: String?,
                          val photos_videourl: String?) {
    /**
     * Declared outside the constructor, so the generated equals, hashCode, toString and copy
     * ignore both flags.
     */
    var isEdit = false      // 是否编辑中
    var isSelect = false    // 是否被选中
}
