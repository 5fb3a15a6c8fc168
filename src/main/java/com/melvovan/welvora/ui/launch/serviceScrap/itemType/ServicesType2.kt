/*
 * Renders rows of type TYPE_2 as a four-column grid of menu tiles built from the entity's
 * menuList. The whole menu section is hidden when that list is null or empty and shown otherwise.
 * Each tile is drawn and handles taps through MenuAdapter.
 */
package com.melvovan.welvora.ui.launch.serviceScrap.itemType

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.ServicesEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.ServicesItemType2LayoutBinding
import com.melvovan.welvora.ui.launch.serviceScrap.adapter.MenuAdapter

class ServicesType2(private val context: Context) : MagicItem<ServicesEntity> {
    override fun matches(entity: ServicesEntity): Boolean {
        return entity.type == ServicesEntity.TYPE_2
    }

    override fun getLayoutId(): Int = R.layout.services_item_type_2_layout

    override fun initHolder(holder: MagicViewHolder, view: View) {
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: ServicesEntity, position: Int) {
        val binding = ServicesItemType2LayoutBinding.bind(holder.itemView)
        with(binding) {
            val list = data.menuList
            if (list.isNullOrEmpty()){
                // GONE rather than INVISIBLE, so an empty menu section takes up no space in the
                // row.
                menuContent.visibility = View.GONE
            } else {
                menuContent.visibility = View.VISIBLE
                if (!list.isNullOrEmpty()) {
                    // A new layout manager and MenuAdapter are made on each bind, so a recycled
                    // holder always shows the menu of the entity now bound and not an earlier one.
                    val gridLayoutManager = GridLayoutManager(context, 4)
                    menuView.apply {
                        overScrollMode = View.OVER_SCROLL_NEVER
                        layoutManager = gridLayoutManager
                        adapter = MenuAdapter(context, list)
                    }
                }
            }
        }
    }
}
