/*
 * Immutable entry of a name, an Int icon, a visibility flag and a path string.
 */
package com.melvovan.welvora.common.model.response

data class HomeAppModel(
    val name: String,
    val icon: Int,
    val visible: Boolean,
    val path: String,
)
