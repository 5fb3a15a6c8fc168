/*
 * A multi-type RecyclerView item that renders a BannerDataEntity's nested list as a looping
 * banner. matches accepts every entity, so this type claims any BannerDataEntity it is tested
 * against.
 */
package com.melvovan.welvora.ui.launch.homeScrap.banner

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.BannerDataEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.ItemServiceRvBannerLayoutBinding

class BannerRVType: MagicItem<BannerDataEntity> {
    override fun matches(t: BannerDataEntity): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.item_service_rv_banner_layout
    }

    override fun initHolder(holder: MagicViewHolder, view: View) {
        val binding = ItemServiceRvBannerLayoutBinding.bind(view)
    }
    override fun bindViewHolder(holder: MagicViewHolder, t: BannerDataEntity, position: Int) {
        val binding = ItemServiceRvBannerLayoutBinding.bind(holder.itemView)
        // A null list leaves the banner's adapter unchanged. Otherwise each bind sets a new
        // BannerImageAdapter with type 1 and the HomeType5 layout.
        t.list?.let {
            val imageView = binding.banner
            imageView.setLoopTime(4000)
            imageView.setAdapter(BannerImageAdapter(1,holder.itemView.context,it,1))
        }
    }
}
