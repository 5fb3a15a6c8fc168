/*
 * Sends a tap on a type-4 feed item to the owner's listener as a comment click, with the item's
 * position and model; the mode value does not change the outcome.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import android.view.View
import com.melvovan.welvora.common.model.BabyCircleModel

class Type4ClickListener(
    private val owner: DynamicCirclesType4,
    private val position: Int,
    private val model: BabyCircleModel,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> owner.listener.onCommentClicked(position, model)
            1 -> owner.listener.onCommentClicked(position, model)
            else -> owner.listener.onCommentClicked(position, model)
        }
    }
}
