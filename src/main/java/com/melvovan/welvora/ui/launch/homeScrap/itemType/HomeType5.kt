/*
 * Binds a TYPE_5 home row to a banner view. Each activity banner becomes a BannerDataEntity built
 * from its image URL, with the original response attached, and the list is handed to a new
 * BannerImageAdapter.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.BannerDataEntity
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.HomeItemType5LayoutBinding
import com.melvovan.welvora.ui.launch.homeScrap.banner.BannerImageAdapter

/**
 * 首页轮播（TYPE_5）：activityBanners 轮播，点击经 BannerImageAdapter 打开
 */
class HomeType5(private val context: Context, private val owner: LifecycleOwner) : MagicItem<HomeEntity> {
    override fun matches(data: HomeEntity): Boolean = data.type == HomeEntity.TYPE_5

    override fun getLayoutId(): Int = R.layout.home_item_type5_layout

    override fun initHolder(holder: MagicViewHolder, view: View) {
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: HomeEntity, pos: Int) {
        // A null activityBanners gives an empty banner list rather than an error.
        val banners = data.activityBanners.orEmpty().map { BannerDataEntity(it.adsense_imgurl).also { e -> e.response = it } }
        // Links the banner to owner's lifecycle again on every bind, then sets an adapter built
        // from null, the context, the list and 1.
        HomeItemType5LayoutBinding.bind(holder.itemView).banner
            .addBannerLifecycleObserver(owner)
            .setAdapter(BannerImageAdapter(null, context, banners, 1))
    }
}
