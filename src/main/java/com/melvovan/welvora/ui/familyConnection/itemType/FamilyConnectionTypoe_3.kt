/*
 * Binds the type-3 row, matched by entity type. titleDesc becomes the heading, and the entity's
 * option list fills a nested single-column RecyclerView through
 * FamilyConnectionStateOptionAdapter. A new adapter is built on every bind, so the nested rows
 * always match the current item.
 */
package com.melvovan.welvora.ui.familyConnection.itemType

import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.FamilyConnectionEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.ItemFamilyConnectionHomeType3Binding
import com.ms123.enginesdk.utils.DensityUtils

class FamilyConnectionTypoe_3(val context: Context) : MagicItem<FamilyConnectionEntity> {

    override fun matches(item: FamilyConnectionEntity): Boolean {
        return item.type == FamilyConnectionEntity.TYPE_3
    }

    override fun getLayoutId(): Int = R.layout.item_family_connection_home_type_3

    override fun initHolder(holder: MagicViewHolder, view: View) = with(holder) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, item: FamilyConnectionEntity, position: Int) {
        val binding = ItemFamilyConnectionHomeType3Binding.bind(holder.itemView)
        item.apply {
            binding.titleText.text = titleDesc
            // The local copy lets the null check smart-cast the list. When it is null, the nested
            // list is left as it was.
            val optionList = optionList
            if (optionList != null) {
                // add the spacing decoration only when none is set yet
                runCatching {
                    binding.recyclerView.getItemDecorationAt(0)
                }.onFailure {
                    binding.recyclerView.addItemDecoration(RecyclerViewSpacesItemDecoration(0, 0, 0, DensityUtils.dipToPx(context, 20f)))
                }
                val adapter = FamilyConnectionStateOptionAdapter(context, optionList)
                binding.recyclerView.layoutManager = GridLayoutManager(context, 1)
                binding.recyclerView.adapter = adapter
                binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
    }
}
