/*
 * Routes a click to a callback on the holder's listener, chosen by the type code fixed at
 * construction. Codes 0 and 2 report a thumb event with type 1, code 1 reports a deletion, and any
 * other value reports an item click.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import android.view.View
import com.melvovan.welvora.common.model.BabyCircleModel

class DynamicCirclesClickListener(
    val holder: DynamicCirclesType1Notice,
    val position: Int,
    val entity: BabyCircleModel,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                holder.listener.onThumbClicked(position, entity, 1)
            }
            1 -> {
                holder.listener.onItemDeleted(position, entity)
            }
            2 -> {
                holder.listener.onThumbClicked(position, entity, 1)
            }
            else -> {
                holder.listener.onItemClicked(position, entity)
            }
        }
    }
}
