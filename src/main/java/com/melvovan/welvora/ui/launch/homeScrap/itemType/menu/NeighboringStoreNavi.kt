/*
 * Binds rows of a nearby-institution list inside a multi-type list. matches accepts entities with
 * one fixed type value. bindViewHolder shows or hides the divider, then picks the icon and name
 * from the row position rather than from the entity. Each row gets a MultiActionClickListener
 * built with this item and the value 19.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType.menu

import android.content.Context
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.HomeNeighboringEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.LayoutItemHomeNeighboringStoreTxtBinding
import com.melvovan.welvora.ui.login.fragment.MultiActionClickListener

/**
 * 推薦周遭機構類型
 */
internal class NeighboringStoreNavi(mContext: Context) :
    MagicItem<HomeNeighboringEntity> {

    val context: Context

    init {
        this.context = mContext
    }

    override fun matches(entity: HomeNeighboringEntity): Boolean {
        return entity.type == 18874625
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_item_home_neighboring_store_txt
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: HomeNeighboringEntity, position: Int) {
        with(LayoutItemHomeNeighboringStoreTxtBinding.bind(holder.itemView)) {
            // The row flagged isBottom hides its divider line; every other row shows it.
            if (data.isBottom) {
                groupLine.visibility = View.GONE
            } else {
                groupLine.visibility = View.VISIBLE
            }
            // Only positions 0, 1 and 2 get an icon and a name; for any other position this block
            // sets neither.
            when (position) {
                0 -> {
                    ivIcon.setImageResource(R.mipmap.neighboring_store_icon_1)
                    tvSchool.text = "星光成长中心（城东广场店）"
                }
                1 -> {
                    ivIcon.setImageResource(R.mipmap.neighboring_store_icon_2)
                    tvSchool.text = "星光亲子中心（城东广场店）"
                }
                2 -> {
                    ivIcon.setImageResource(R.mipmap.neighboring_store_icon_3)
                    tvSchool.text = "星光启明双语幼儿园"
                }
            }
            root.setOnClickListener(MultiActionClickListener(this@NeighboringStoreNavi, 19))
        }
    }
}
