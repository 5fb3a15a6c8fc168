/*
 * Carries parsed rich text as HTML plus separate nullable lists of photo and video strings.
 */
package com.melvovan.welvora.common.model

data class RichParserModel(
        val htmlTxt: String?,
        val photos: List<String>?,
        val video: List<String>?
)
