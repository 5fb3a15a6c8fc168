/*
 * Renders rows whose entity type is TYPE_1 as a spacer whose status view height is the value given
 * at construction. The height is set once per holder in initHolder, so every holder of this type
 * gets the same height no matter which entity it shows.
 */
package com.melvovan.welvora.ui.launch.serviceScrap.itemType

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.ServicesEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.ServicesItemType1LayoutBinding

class ServicesType1(private val itemHeight: Int): MagicItem<ServicesEntity> {
    override fun matches(entity: ServicesEntity): Boolean {
        return entity.type == ServicesEntity.TYPE_1
    }

    override fun getLayoutId(): Int = R.layout.services_item_type_1_layout

    override fun initHolder(holder: MagicViewHolder, view: View) {
        val binding = ServicesItemType1LayoutBinding.bind(view)
        with(binding.statusView){
            layoutParams = layoutParams.apply {
                height = itemHeight
            }
        }
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: ServicesEntity, position: Int) {
        val binding = ServicesItemType1LayoutBinding.bind(holder.itemView)
    }
}
