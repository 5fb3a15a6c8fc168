/*
 * A footer row for TYPE_14 entities that only supplies its layout; initHolder and bindViewHolder
 * are empty, so the row never reads the entity.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder

class HomeTypeBottom : MagicItem<HomeEntity> {
    override fun matches(data: HomeEntity): Boolean {
        return data.type == HomeEntity.TYPE_14
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_bottom_layout
    }

    override fun initHolder(holder: MagicViewHolder, view: View) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, data: HomeEntity, index: Int) {

    }
}
