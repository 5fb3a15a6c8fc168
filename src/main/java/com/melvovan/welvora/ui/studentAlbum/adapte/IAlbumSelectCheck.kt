/*
 * A callback that receives the selected count and whether every item is selected.
 */
package com.melvovan.welvora.ui.studentAlbum.adapte

interface IAlbumSelectCheck {

    fun onSelectionChanged(selectedCount: Int, isAllSelected: Boolean)
}
