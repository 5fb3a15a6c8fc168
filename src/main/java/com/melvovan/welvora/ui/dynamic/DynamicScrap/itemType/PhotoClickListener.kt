/*
 * Turns a tap on a photo feed item into a call on the owner's listener: mode 1 deletes the item,
 * and every other mode opens the thumbnail with type 2.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import android.view.View
import com.melvovan.welvora.common.model.BabyCircleModel

class PhotoClickListener(
    private val owner: DynamicCirclesType2Photo,
    private val position: Int,
    private val model: BabyCircleModel,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> owner.listener.onThumbClicked(position, model, 2)
            1 -> owner.listener.onItemDeleted(position, model)
            else -> owner.listener.onThumbClicked(position, model, 2)
        }
    }
}
