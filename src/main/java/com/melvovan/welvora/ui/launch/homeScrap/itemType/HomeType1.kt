/*
 * Describes the home-list row for entities of type TYPE_1, pairing that type with its own layout.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.HomeItemType1LayoutBinding

class HomeType1 : MagicItem<HomeEntity> {
    override fun matches(item: HomeEntity): Boolean {
        return item.type == HomeEntity.TYPE_1
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_type_1_layout
    }

    /**
     * Binds the inflated view to its generated binding once per holder, but sets nothing on it, so
     * the row keeps the layout's static content.
     */
    override fun initHolder(holder: MagicViewHolder, itemView: View) {
        val binding = HomeItemType1LayoutBinding.bind(itemView)

    }

    override fun bindViewHolder(holder: MagicViewHolder, item: HomeEntity, position: Int) {
        val binding = HomeItemType1LayoutBinding.bind(holder.itemView)
    }
}
