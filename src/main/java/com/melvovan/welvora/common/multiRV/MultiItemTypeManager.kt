package com.melvovan.welvora.common.multiRV

import androidx.collection.SparseArrayCompat

/**
 * Registry of row types keyed by view type; it picks the item matching a data element both when
 * choosing the view type and when binding.
 */
class MultiItemTypeManager<T> {

    val magicItems = SparseArrayCompat<MagicItem<T>>()

    fun getItemViewType(item: T, position: Int): Int {
        // Scans from the last item down, so the latest match wins: with A at key 0 and B at key 1
        // both matching, the result is 1.
        magicItems.size().also { i ->
            (i - 1 downTo 0).forEach {
                // Read by key while keyAt reads by index; they agree because MultiAdapter fills
                // keys as 0..size-1.
                val magicItem = magicItems[it]
                if (magicItem != null && magicItem.matches(item)) return (magicItems.keyAt(it))
            }
        }
        throw IllegalArgumentException(
            "MultiItemTypeManager-位置：${position}" + "，该item没有匹配的Item类型"
        )
    }

    fun convert(holder: MagicViewHolder, item: T, position: Int) {
        // Uses the same downward order as getItemViewType, so binding reaches the item whose
        // layout was inflated.
        magicItems.size().also { i ->
            (i - 1 downTo 0).forEach {
                val magicItem = magicItems.valueAt(it)
                if (magicItem.matches(item)) {
                    magicItem.bindViewHolder(holder, item, position)
                    return
                }
            }
        }
        throw IllegalArgumentException(
            "MultiItemTypeManager-位置：${position}" + "，该item没有匹配的Item类型"
        )
    }

}
