/*
 * Pairs an integer type code with a URL string, and both are required.
 */
package com.melvovan.welvora.common.model.response

data class AlbumLinkModel(
    val type: Int,
    val url: String
)
