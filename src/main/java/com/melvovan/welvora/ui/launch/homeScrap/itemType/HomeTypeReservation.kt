/*
 * Reservation row for TYPE_16 entities with three tappable areas, each given a
 * ReservationClickListener holding this item and its own index. The entity is not read during
 * binding, so every TYPE_16 row is wired identically; the view model is stored but not used in the
 * binding shown.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.content.Context
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.HomeItemReservationLayoutBinding
import com.melvovan.welvora.ui.vm.HomeFragVM

class HomeTypeReservation(val context: Context, private val vm: HomeFragVM) :
    MagicItem<HomeEntity> {
    override fun matches(data: HomeEntity): Boolean {
        return data.type == HomeEntity.TYPE_16
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_reservation_layout
    }

    override fun initHolder(holder: MagicViewHolder, view: View) {
        // The binding made here is discarded; bindViewHolder binds the view again itself.
        HomeItemReservationLayoutBinding.bind(view)
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: HomeEntity, index: Int) {
        val binding = HomeItemReservationLayoutBinding.bind(holder.itemView)
        // Index 0 goes to dividerView, 1 to secondLayout and 2 to firstLayout, so the indices run
        // opposite to the view names; keep this mapping if the layout changes.
        binding.dividerView.setOnClickListener(ReservationClickListener(this , 0))
        binding.secondLayout.setOnClickListener(ReservationClickListener(this , 1))
        binding.firstLayout.setOnClickListener(ReservationClickListener(this , 2))
    }
}
