/*
 * Data class pairing the selectCount number with the isAll flag, and equality compares both
 * fields.
 */
package com.melvovan.welvora.common.model.response

data class StuAlbumUpdateSateModel(val selectCount: Int, val isAll: Boolean)
