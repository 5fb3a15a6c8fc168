/*
 * Renders rows whose entity type is TYPE_5 from a fixed layout; since it needs no setup or data,
 * initHolder and bindViewHolder leave the view as inflated.
 */
package com.melvovan.welvora.ui.launch.serviceScrap.itemType

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.ServicesEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder

class ServicesTypeBottom : MagicItem<ServicesEntity> {
    override fun matches(entity: ServicesEntity): Boolean  {
        return entity.type == ServicesEntity.TYPE_5
    }

    override fun getLayoutId(): Int = R.layout.services_type_bottom_layout

    override fun initHolder(holder: MagicViewHolder, view: View) {
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: ServicesEntity, position: Int) {
    }
}
