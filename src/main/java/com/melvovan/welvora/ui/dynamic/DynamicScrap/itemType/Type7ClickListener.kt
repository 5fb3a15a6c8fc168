/*
 * Routes taps on a task feed item to the owner's listener by mode. In mode 0 the result depends on
 * the model id: 5 opens more, 6 likes, and any other id does nothing. Modes 1 and 2 open more, and
 * all other modes like.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import android.view.View
import com.melvovan.welvora.common.model.BabyCircleModel

class Type7ClickListener(
    private val position: Int,
    private val model: BabyCircleModel,
    private val owner: DynamicCirclesType7Task,
    private val mode: Int = 0,
) : View.OnClickListener {

    /**
     * Takes the owner first, like the sibling listeners, and forwards to the primary constructor
     * with the arguments reordered.
     */
    constructor(owner: DynamicCirclesType7Task, position: Int, model: BabyCircleModel, mode: Int) :
        this(position, model, owner, mode)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                if (model.codemodels_id == "5") {
                    owner.listener.onMoreClicked(position, model)
                }
                if (model.codemodels_id == "6") {
                    owner.listener.onLikeClicked(position, model)
                }
            }
            1 -> owner.listener.onMoreClicked(position, model)
            2 -> owner.listener.onMoreClicked(position, model)
            3 -> owner.listener.onLikeClicked(position, model)
            else -> owner.listener.onLikeClicked(position, model)
        }
    }
}
