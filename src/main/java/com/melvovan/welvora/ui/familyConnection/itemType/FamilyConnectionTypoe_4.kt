/*
 * Binds the type-4 row, matched by entity type, to a fixed rating heading and a nested
 * single-column list of rating entries. Each bind wraps the entity's evaldimensList in a new
 * FamilyConnectionStateStartAdapter, which draws one title and rating bar per entry.
 */
package com.melvovan.welvora.ui.familyConnection.itemType

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.FamilyConnectionEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.ItemFamilyConnectionHomeType4Binding

class FamilyConnectionTypoe_4(val context: Context) : MagicItem<FamilyConnectionEntity> {

    override fun matches(item: FamilyConnectionEntity): Boolean {
        return item.type == FamilyConnectionEntity.TYPE_4
    }

    override fun getLayoutId(): Int = R.layout.item_family_connection_home_type_4

    override fun initHolder(holder: MagicViewHolder, view: View) = with(holder) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, item: FamilyConnectionEntity, position: Int) {
        val binding = ItemFamilyConnectionHomeType4Binding.bind(holder.itemView)
        item.apply {
            binding.titleText.text = context.getString(R.string.super_mon_rate)
            // The local copy allows the smart cast. When the list is null, no adapter or layout
            // manager is set and the nested list keeps whatever it had before.
            val evaldimensList = evaldimensList
            if (evaldimensList != null) {
                val adapter = FamilyConnectionStateStartAdapter(context, evaldimensList)
                binding.rateRecyclerView.layoutManager = GridLayoutManager(context, 1)
                binding.rateRecyclerView.adapter = adapter
                binding.rateRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
    }
}
