/*
 * Shows a TYPE_4 home row as a five-column grid of small menu cells, like HomeType2 but with
 * HomeMenuEntity.TYPE_2 entries and SmallMenu. Each bind builds a new grid layout manager and
 * MultiAdapter for menu_list.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.model.entity.HomeMenuEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.multiRV.MultiAdapter
import com.melvovan.welvora.ui.launch.homeScrap.itemType.menu.IMenuClickListener
import com.melvovan.welvora.ui.launch.homeScrap.itemType.menu.SmallMenu

/**
 * 首页小金刚区（TYPE_4）：miniMenuList 每项一个 SmallMenu
 */
class HomeType4(private val context: Context, private val listener: IMenuClickListener) : MagicItem<HomeEntity> {
    override fun matches(data: HomeEntity): Boolean = data.type == HomeEntity.TYPE_4

    override fun getLayoutId(): Int = R.layout.home_item_type_4_layout

    override fun initHolder(holder: MagicViewHolder, view: View) {
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: HomeEntity, pos: Int) {
        // menuEntities reads bigMenuList first, so a TYPE_4 row that carries a non-null
        // bigMenuList shows those entries instead of miniMenuList.
        val menus = menuEntities(data, HomeMenuEntity.TYPE_2)
        holder.itemView.requireViewById<RecyclerView>(R.id.menu_list).apply {
            layoutManager = GridLayoutManager(context, 5)
            adapter = MultiAdapter(menus).apply { setItems(arrayListOf(SmallMenu(context, listener))) }
        }
    }
}
