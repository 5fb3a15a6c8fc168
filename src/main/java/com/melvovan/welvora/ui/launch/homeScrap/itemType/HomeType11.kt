/*
 * Describes the home-list row for entities of type TYPE_11: matches picks it out by type and
 * getLayoutId gives its layout. Neither holder setup nor binding touches the view, so every such
 * row looks the same.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder

class HomeType11 : MagicItem<HomeEntity> {

    override fun matches(item: HomeEntity): Boolean {
        return item.type == HomeEntity.TYPE_11
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_type_11_layout
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, item: HomeEntity, position: Int) {
    }


}
