/*
 * Renders a date heading row for entities whose style equals 1048578. It copies dateItem into the
 * layout's single text view and sets no click handling.
 */
package com.melvovan.welvora.ui.myHonor.adapter

import android.annotation.SuppressLint
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.MyHonorUiEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.view.BabyTextView

class HonorStyle_2 : MagicItem<MyHonorUiEntity> {

    override fun matches(entity: MyHonorUiEntity): Boolean {
        return entity.style == 1048578
    }

    override fun getLayoutId(): Int {
        return R.layout.rv_item_my_honor_date_item_layout
    }

    override fun initHolder(holder: MagicViewHolder, view: View) {
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(holder: MagicViewHolder, data: MyHonorUiEntity, position: Int) {
        // The text view is looked up on each bind because initHolder keeps no reference to it.
        holder.itemView.apply {
            val dateItem: BabyTextView = findViewById(R.id.date_item)
            dateItem.text = data.dateItem
        }
    }

}
