/*
 * Binds the type-2 row, matched by entity type, to a title and a content text. The title is the
 * record-diary string when titleType is 2 and blank otherwise, so a recycled row never keeps an
 * earlier title. The content is copied as it is.
 */
package com.melvovan.welvora.ui.familyConnection.itemType

import android.content.Context
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.FamilyConnectionEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.ItemFamilyConnectionHomeType2Binding

class FamilyConnectionTypoe_2(val context: Context) : MagicItem<FamilyConnectionEntity> {

    override fun matches(item: FamilyConnectionEntity): Boolean {
        return item.type == FamilyConnectionEntity.TYPE_2
    }

    override fun getLayoutId(): Int = R.layout.item_family_connection_home_type_2

    override fun initHolder(holder: MagicViewHolder, view: View) = with(holder) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, item: FamilyConnectionEntity, position: Int) {
        val binding = ItemFamilyConnectionHomeType2Binding.bind(holder.itemView)
        item.apply {
            var title = ""
            // For example, titleType 3 gives an empty title.
            if (titleType == 2) {
                title = context.getString(R.string.record_diary)
            }
            binding.titleText.text = title
            binding.contentText.text = content
        }
    }
}
