/*
 * Binds the home row for entities of type TYPE_13: a vertical banner carousel, up to four tappable
 * images, and a banner section whose visibility depends on flags in the entity. bindViewHolder
 * sets visibilities in several passes, so later passes decide the final state of views touched
 * earlier. A tapped image passes its banner model to openBannerLink. That method copies the ad
 * fields into a VisitModel, picks the link by link type and navigates through the context.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.content.Context
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.VisitModel
import com.melvovan.welvora.common.model.entity.BannerDataEntity
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.model.entity.MineBannerModel
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.navigate
import com.melvovan.welvora.databinding.HomeItemType13LayoutBinding
import com.melvovan.welvora.ui.launch.homeScrap.banner.BannerImageAdapter

class HomeType13(private val context: Context) : MagicItem<HomeEntity> {

    override fun matches(item: HomeEntity): Boolean {
        return item.type == HomeEntity.TYPE_13
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_type_13_layout
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, item: HomeEntity, position: Int) {
        val mHomeEntity = item
        val binding = HomeItemType13LayoutBinding.bind(holder.itemView)
        //有竖向banner数据时显示轮播
        if (mHomeEntity.verticalBanner.isNullOrEmpty()) {
            binding.llSetBanner.visibility = View.VISIBLE
            binding.llBottomPic.visibility = View.GONE
        } else {
            binding.llSetBanner.visibility = View.GONE
            binding.llBottomPic.visibility = View.VISIBLE

            val bannerData = mutableListOf<BannerDataEntity>()
            mHomeEntity.verticalBanner?.forEach {
                bannerData.add(BannerDataEntity(it.adsense_imgurl).apply { this.mineResponse = it })
            }
            // A new adapter is installed only when this entity has banners. An entity without them
            // leaves a recycled holder's previous carousel adapter in place.
            binding.banner.setLoopTime(4000)
            binding.banner.setAdapter(BannerImageAdapter(3, context, bannerData, 2))
        }
        //按图片数量显示对应的图片组
        val size = mHomeEntity.andShop4Info?.size ?: 0

        if (size == 0) {
            binding.llBottomPic.visibility = View.INVISIBLE
        } else {
            binding.llBottomPic.visibility = View.VISIBLE
            // Each count shows that many groups, starting from the first. For example, size 3
            // shows groups one to three and hides the last. Counts above four fall to the empty
            // branch, so the groups keep whatever visibility a recycled holder last had.
            when (size) {
                1 -> {
                    binding.gpCutImgOne.visibility = View.VISIBLE
                    binding.gpCutImgTwo.visibility = View.INVISIBLE
                    binding.gpCutImgThree.visibility = View.INVISIBLE
                    binding.gpCutImgMore.visibility = View.INVISIBLE
                }
                2 -> {
                    binding.gpCutImgOne.visibility = View.VISIBLE
                    binding.gpCutImgTwo.visibility = View.VISIBLE
                    binding.gpCutImgThree.visibility = View.INVISIBLE
                    binding.gpCutImgMore.visibility = View.INVISIBLE
                }
                3 -> {
                    binding.gpCutImgOne.visibility = View.VISIBLE
                    binding.gpCutImgTwo.visibility = View.VISIBLE
                    binding.gpCutImgThree.visibility = View.VISIBLE
                    binding.gpCutImgMore.visibility = View.INVISIBLE
                }
                4 -> {
                    binding.gpCutImgOne.visibility = View.VISIBLE
                    binding.gpCutImgTwo.visibility = View.VISIBLE
                    binding.gpCutImgThree.visibility = View.VISIBLE
                    binding.gpCutImgMore.visibility = View.VISIBLE
                }
                else -> {}
            }
        }

        // Loads the first four entries into img1 to img4 in order and wires each click to its own
        // entry. Entries past index 3 are ignored. With fewer entries, the unused image views keep
        // their earlier image and listener.
        mHomeEntity.andShop4Info?.forEachIndexed { index, model ->
            when (index) {
                0 -> {
                    ImageUtil.loadImage(context, model.adsense_imgurl, binding.img1)
                    binding.img1.setOnClickListener { openBannerLink(model) }
                }
                1 -> {
                    ImageUtil.loadImage(context, model.adsense_imgurl, binding.img2)
                    binding.img2.setOnClickListener { openBannerLink(model) }
                }
                2 -> {
                    ImageUtil.loadImage(context, model.adsense_imgurl, binding.img3)
                    binding.img3.setOnClickListener { openBannerLink(model) }
                }
                3 -> {
                    ImageUtil.loadImage(context, model.adsense_imgurl, binding.img4)
                    binding.img4.setOnClickListener { openBannerLink(model) }
                }
                else -> {

                }
            }
        }

        if (mHomeEntity.isGoodsTop) {
        }
        // This runs last, so isGoodsBottom alone decides llSetBanner's final visibility.
        if (mHomeEntity.isGoodsBottom) {
            binding.llSetBanner.visibility = View.GONE
        } else {
            binding.llSetBanner.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a navigation target from one banner model. The app id, package name, login flag, link
     * type, url, video id and header fields are copied as they are.
     */
    fun openBannerLink(banner: MineBannerModel) {
        val model = VisitModel()
        model.navigation_appid = banner.adsense_original
        model.navigation_bagname = banner.adsense_bagname
        model.navigation_islogin = banner.adsense_islogin
        // Picks the link field by type. For example, type "2" copies adsense_vapplink. A null or
        // any other type leaves navigation_link unassigned here.
        if (banner.adsense_linktype != null) {
            when (banner.adsense_linktype) {
                "1" -> model.navigation_link = banner.adsense_link
                "2" -> model.navigation_link = banner.adsense_vapplink
                "3" -> model.navigation_link = banner.adsense_applink
            }
        }
        model.navigation_linktype = banner.adsense_linktype
        model.navigation_url = banner.adsense_url
        model.navigation_videoid = banner.adsense_videoid
        model.navigation_ishead = banner.adsense_ishead
        model.navigation_headname = banner.adsense_headname
        if (context != null) {
            context.navigate(model, "", null)
        }
    }
}
