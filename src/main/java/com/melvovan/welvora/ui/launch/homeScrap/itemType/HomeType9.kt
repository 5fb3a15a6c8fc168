/*
 * Shows one or two goods banner images side by side from the entity's mineGoodsArray and converts
 * a tapped banner into a VisitModel for navigation. bindViewHolder loads the first banner on the
 * left and, with two or more, the second on the right, giving each image a BannerListClickListener
 * with its index. openBanner copies the banner's fields into a VisitModel, picks the link field by
 * link type and passes the model to context.navigate. isGoodsBottom decides whether the spacer
 * under the row is shown.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.content.Context
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.VisitModel
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.model.entity.MineBannerModel
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.navigate
import com.melvovan.welvora.databinding.HomeItemType9LayoutBinding

class HomeType9(private val context: Context) : MagicItem<HomeEntity> {

    /**
     * Fixed at 2, so the banner branch in bindViewHolder runs on every bind.
     */
    private val displayMode = 2
    override fun matches(data: HomeEntity): Boolean {
        return data.type == HomeEntity.TYPE_9
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_type9_layout
    }

    override fun initHolder(holder: MagicViewHolder, view: View) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, data: HomeEntity, index: Int) {

        val binding = HomeItemType9LayoutBinding.bind(holder.itemView)
        if (displayMode == 2) {
            val beans = data.mineGoodsArray
            // Index 0 is read before any size check, so mineGoodsArray must hold at least one
            // entry here.
            val imgUri = beans[0].adsense_imgurl
            ImageUtil.loadImage(context, imgUri, binding.imageLeft)
            binding.imageLeft.setOnClickListener(BannerListClickListener(this, beans, 0))
            // One banner keeps the right side INVISIBLE so it still takes space; with three
            // banners only indices 0 and 1 are shown and the third is ignored.
            if (beans.size == 1) {
                binding.removeLayout.visibility = View.INVISIBLE
            } else if (beans.size > 1) {
                binding.removeLayout.visibility = View.VISIBLE
                val imgUri = beans[1].adsense_imgurl
                ImageUtil.loadImage(context, imgUri, binding.imageRight)
                binding.imageRight.setOnClickListener(BannerListClickListener(this, beans, 1))
            }

        }
        if (data.isGoodsTop) {
        }
        // The last goods row drops its bottom spacer; every other row shows it.
        if (data.isGoodsBottom) {
            binding.spaceView.visibility = View.GONE
        } else {
            binding.spaceView.visibility = View.VISIBLE
        }

    }


    /**
     * A null bean leaves every field null and matches no link type. Link type "1" takes
     * adsense_link, "2" adsense_vapplink and "3" adsense_applink; any other value leaves
     * navigation_link unset while navigation_linktype still receives the raw value.
     */
    fun openBanner(bean: MineBannerModel?) {
        val v = VisitModel()
        v.navigation_appid = bean?.adsense_original
        v.navigation_bagname = bean?.adsense_bagname
        v.navigation_islogin = bean?.adsense_islogin
        when (bean?.adsense_linktype) {
            "1" -> {
                v.navigation_link = bean?.adsense_link
            }
            "2" -> {
                v.navigation_link = bean?.adsense_vapplink
            }
            "3" -> {
                v.navigation_link = bean?.adsense_applink
            }
        }
        v.navigation_linktype = bean?.adsense_linktype
        v.navigation_url = bean?.adsense_url
        v.navigation_videoid = bean?.adsense_videoid
        v.navigation_ishead = bean?.adsense_ishead
        v.navigation_headname = bean?.adsense_headname
        if (context != null) {
            context.navigate(v, "", null)
        }
    }

}
