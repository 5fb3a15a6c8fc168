/*
 * Shows a TYPE_2 home-feed row as a four-column grid of big menu cells, and holds the helper that
 * turns a row's menu data into HomeMenuEntity items. On each bind, bindViewHolder calls
 * menuEntities with HomeMenuEntity.TYPE_1. It then gives menu_list a new grid layout manager and a
 * MultiAdapter whose one item type is BigMenu.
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
import com.melvovan.welvora.ui.launch.homeScrap.itemType.menu.BigMenu
import com.melvovan.welvora.ui.launch.homeScrap.itemType.menu.IMenuClickListener

/**
 * 首页大金刚区（TYPE_2）：bigMenuList 每项一个 BigMenu
 */
class HomeType2(private val context: Context, private val listener: IMenuClickListener) : MagicItem<HomeEntity> {
    override fun matches(data: HomeEntity): Boolean = data.type == HomeEntity.TYPE_2

    override fun getLayoutId(): Int = R.layout.home_item_type_2_layout

    override fun initHolder(holder: MagicViewHolder, view: View) {
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: HomeEntity, pos: Int) {
        val menus = menuEntities(data, HomeMenuEntity.TYPE_1)
        // requireViewById throws if menu_list is missing, rather than returning null.
        holder.itemView.requireViewById<RecyclerView>(R.id.menu_list).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = MultiAdapter(menus).apply { setItems(arrayListOf(BigMenu(context, listener))) }
        }
    }
}

/** 菜单数据转为菜单条目 */
internal fun menuEntities(data: HomeEntity, type: Int): ArrayList<HomeMenuEntity> {
    // bigMenuList wins whenever it is non-null, even if it is empty; miniMenuList is used only
    // when bigMenuList is null, and both null give an empty list.
    val list = data.bigMenuList ?: data.miniMenuList
    return ArrayList(list.orEmpty().map { model ->
        HomeMenuEntity(type).also {
            it.title = model.navigation_title
            it.img = model.navigation_imgurl
            it.menuId = model.navigation_id
            // The source model is kept whole next to the copied title, image and id.
            it.mateModel = model
        }
    })
}
