/*
 * Holds an album_id and a photos_id, both required non-null strings.
 */
package com.melvovan.welvora.common.model.response

data class CollectionAddRequestModel(
    val album_id: String,
    val photos_id: String)
