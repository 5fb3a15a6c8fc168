/*
 * Binds the type-1 row of the family connection list, matched by entity type, to a title and a
 * content text. When titleDesc is present it becomes the title and the content is centred.
 * Otherwise the title is the record-symptom string for titleType 1 and empty for any other
 * titleType.
 */
package com.melvovan.welvora.ui.familyConnection.itemType

import android.content.Context
import android.view.Gravity
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.FamilyConnectionEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.ItemFamilyConnectionHomeType1Binding

class FamilyConnectionTypoe_1(val context: Context) : MagicItem<FamilyConnectionEntity> {

    override fun matches(item: FamilyConnectionEntity): Boolean {
        return item.type == FamilyConnectionEntity.TYPE_1
    }

    override fun getLayoutId(): Int = R.layout.item_family_connection_home_type_1

    override fun initHolder(holder: MagicViewHolder, view: View) = with(holder) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, item: FamilyConnectionEntity, position: Int) {
        val binding = ItemFamilyConnectionHomeType1Binding.bind(holder.itemView)
        item.apply {
            if (titleDesc.isNullOrEmpty()) {
                var title = ""
                // Only titleType 1 sets left alignment. Any other titleType with an empty
                // titleDesc leaves the title blank and the content gravity as the view already had
                // it.
                if (titleType == 1) {
                    binding.contentText.gravity = Gravity.LEFT
                    title = context.getString(R.string.record_symptom)
                }
                binding.titleText.text = title
            } else {
                binding.contentText.gravity = Gravity.CENTER
                binding.titleText.text = titleDesc
            }
            binding.contentText.text = content
        }
    }
}
