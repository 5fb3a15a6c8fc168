/*
 * One row type: its layout, a test choosing which data it shows, and how it binds.
 */
package com.melvovan.welvora.common.multiRV

interface MagicItem<T> : InitViewHolder {
    fun getLayoutId(): Int
    fun matches(data: T): Boolean
    fun bindViewHolder(viewHolder: MagicViewHolder, data: T, pos: Int)
}
