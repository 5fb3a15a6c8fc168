/*
 * Describes the home-list row for entities of type TYPE_0: matches selects it, getLayoutId
 * supplies its fixed layout, and both holder hooks are empty, so the row shows only static layout
 * content.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder

class HomeType0 : MagicItem<HomeEntity> {
    override fun matches(item: HomeEntity): Boolean {
        return item.type == HomeEntity.TYPE_0
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_type_0_layout
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, item: HomeEntity, position: Int) {
    }
}
