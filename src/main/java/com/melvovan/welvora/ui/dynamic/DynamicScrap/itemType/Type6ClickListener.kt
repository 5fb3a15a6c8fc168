/*
 * Turns a tap on a type-6 feed item into a listener call: mode 0 reports a collect click, and any
 * other mode deletes the item.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import android.view.View
import com.melvovan.welvora.common.model.BabyCircleModel

class Type6ClickListener(
    private val owner: DynamicCirclesType6,
    private val position: Int,
    private val model: BabyCircleModel,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> owner.listener.onCollectClicked(position, model)
            else -> owner.listener.onItemDeleted(position, model)
        }
    }
}
