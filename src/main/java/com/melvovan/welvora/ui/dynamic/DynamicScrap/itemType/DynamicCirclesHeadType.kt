package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import android.content.Context
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.DynamicCirclesItemBinding
import com.melvovan.welvora.ui.dynamic.DynamicItemDefaultListener
import com.melvovan.welvora.ui.vm.BabyCirclesFragVM

/**
 * Header row for TYPE_0 entries. It shows the unread message count and forwards taps on it.
 * callback is held only as an IClassItemListener.
 */
class DynamicCirclesHeadType(context: Context?, callback: DynamicItemDefaultListener<*>, vm: BabyCirclesFragVM) : MagicItem<ClassCirclesEntity> {

    private val listener: IClassItemListener = callback
    private val viewModel = vm

    override fun matches(entity: ClassCirclesEntity): Boolean {
        return entity.type == ClassCirclesEntity.TYPE_0
    }

    override fun getLayoutId(): Int {
        return R.layout.dynamic_circles_item
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, data: ClassCirclesEntity, position: Int) {
        val binding = DynamicCirclesItemBinding.bind(holder.itemView)
        with(binding) {
            // When isStrangeAccount() is true, the badge is never shown, whatever msgCount is.
            // INVISIBLE rather than GONE keeps the group's space in the layout.
            if (viewModel.isStrangeAccount()) {
                dynamicMsgGroup.visibility = View.INVISIBLE
            } else {
                // A count of zero or below hides the badge.
                if (data.msgCount > 0) {
                    dynamicMsgGroup.visibility = View.VISIBLE
                    tvUnReadNum.text = data.msgCount.toString()
                    dynamicMsgLayout.setOnClickListener {
                        listener.onRefresh()
                    }
                } else {
                    dynamicMsgGroup.visibility = View.INVISIBLE
                }
            }
        }
    }
}
