/*
 * Shows a fixed, non-scrolling list of neighboring-store entries inside one home row for entities
 * of type TYPE_12. The entries are built once when this item is constructed. A lazily created
 * adapter over them is attached to the nested list in initHolder. bindViewHolder adds nothing, so
 * every such row shows the same three entries.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.model.entity.HomeNeighboringEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.multiRV.MultiAdapter
import com.melvovan.welvora.databinding.HomeItemType12LayoutBinding
import com.melvovan.welvora.ui.launch.homeScrap.itemType.menu.NeighboringStoreNavi

class HomeType12(private val context: Context): MagicItem<HomeEntity> {

    /**
     * Backing list for the lazy adapter; it is filled in init before initHolder first reads the
     * adapter.
     */
    private val items = ArrayList<HomeNeighboringEntity>()

    private val adapter by lazy {
        MultiAdapter(items).apply {
            this.addItem(NeighboringStoreNavi(context))

        }
    }

    init {
        items.add(HomeNeighboringEntity(18874625))
        items.add(HomeNeighboringEntity(18874625))
        // Only the third entry is flagged as the bottom one.
        items.add(HomeNeighboringEntity(18874625).apply { this.isBottom = true })
    }

    override fun matches(item: HomeEntity): Boolean {
        return item.type == HomeEntity.TYPE_12
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_type_12_layout
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {
        val binding = HomeItemType12LayoutBinding.bind(itemView)
        //单列网格，禁止纵向滑动
        val manager = object :
            GridLayoutManager(context, 1) {
            // Returning false stops the nested list from scrolling by itself, so vertical drags go
            // to the outer home list.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.vpNeighboring.overScrollMode = View.OVER_SCROLL_NEVER

        binding.vpNeighboring.layoutManager = manager
        binding.vpNeighboring.adapter = adapter
    }

    override fun bindViewHolder(holder: MagicViewHolder, item: HomeEntity, position: Int) {
    }
}
