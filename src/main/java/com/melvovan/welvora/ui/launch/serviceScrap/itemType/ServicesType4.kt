/*
 * Renders rows of type TYPE_4 as a looping image banner built from the entity's bannerList. Each
 * banner response is wrapped in a BannerDataEntity that holds its image url and the response
 * itself. The banner view then gets a BannerImageAdapter over that list and a rectangle indicator
 * sized from dp values.
 */
package com.melvovan.welvora.ui.launch.serviceScrap.itemType

import android.content.Context
import android.graphics.Color
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.BannerDataEntity
import com.melvovan.welvora.common.model.entity.ServicesEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.ServicesItemType4LayoutBinding
import com.melvovan.welvora.ui.launch.homeScrap.banner.BannerImageAdapter
import com.ms123.enginesdk.utils.DensityUtils

class ServicesType4(private val context: Context) : MagicItem<ServicesEntity> {
    override fun matches(entity: ServicesEntity): Boolean  {
        return entity.type == ServicesEntity.TYPE_4
    }

    override fun getLayoutId(): Int {
        return R.layout.services_item_type_4_layout
    }

    override fun initHolder(holder: MagicViewHolder, view: View) {
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: ServicesEntity, position: Int) {
        // A fresh list on each bind, so banners of an entity bound earlier to a recycled holder
        // are not carried over.
        val dataList = ArrayList<BannerDataEntity>()
        // With a null or empty bannerList the loop body never runs, and the banner view keeps
        // whatever it was last given.
        data.bannerList?.forEach {
            val bannerData = BannerDataEntity(it.adsense_imgurl)
            bannerData.response = it
            dataList.add(bannerData)
            val binding = ServicesItemType4LayoutBinding.bind(holder.itemView)
            with(binding){
                binding.adv.apply {
                    // Sizes are converted from dp to pixels: 12dp is the width of both normal and
                    // selected marks, and 6dp serves as height, corner radius and spacing.
                    val sliderWidth = DensityUtils.dipToPx(context, 12f)
                    val sliderHeight = DensityUtils.dipToPx(context, 6f)
                    // 设置轮播间隔时间
                    setLoopTime(4000)
                    // 自定义indicator
                    val bannerImageAdapter = BannerImageAdapter(2, context, dataList, 1)
                    setAdapter(bannerImageAdapter)
                    setIndicator(rectangleIndicator, false)
                    setIndicatorNormalColor(Color.parseColor("#FFEAEAEA"))
                    setIndicatorSelectedColor(Color.parseColor("#FFF92E64"))
                    setIndicatorWidth(sliderWidth, sliderWidth)
                    setIndicatorHeight(sliderHeight)
                    setIndicatorRadius(sliderHeight)
                    setIndicatorSpace(sliderHeight)
                }
            }
        }
    }
}
