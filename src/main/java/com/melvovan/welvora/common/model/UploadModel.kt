/*
 * Immutable record of an uploaded file: its id, name, Int size and link.
 */
package com.melvovan.welvora.common.model

data class UploadModel(
        val fileid: String,
        val filename: String,
        val filesize: Int,
        val link: String
)
