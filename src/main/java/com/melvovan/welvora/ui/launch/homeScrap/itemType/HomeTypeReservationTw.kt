/*
 * Two-image reservation row for TYPE_17 entities: bindViewHolder gives secondImage a
 * ReservationTwClickListener with index 0 and firstImage one with index 1. It takes no view model
 * and never reads the entity, so every TYPE_17 row is wired the same way.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.content.Context
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.HomeItemReservationTwLayoutBinding

class HomeTypeReservationTw(val context: Context) : MagicItem<HomeEntity> {
    override fun matches(data: HomeEntity): Boolean {
        return data.type == HomeEntity.TYPE_17
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_reservation_tw_layout
    }

    override fun initHolder(holder: MagicViewHolder, view: View) {
        // This binding is not used; the click listeners are attached in bindViewHolder.
        val binding = HomeItemReservationTwLayoutBinding.bind(view)
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: HomeEntity, index: Int) {
        val binding = HomeItemReservationTwLayoutBinding.bind(holder.itemView)
        // secondImage gets index 0 and firstImage index 1, the reverse of the names' order.
        binding.secondImage.setOnClickListener(ReservationTwClickListener(this , 0))
        binding.firstImage.setOnClickListener(ReservationTwClickListener(this , 1))

    }
}
