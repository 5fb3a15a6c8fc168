/*
 * Feeds BannerDataEntity images into a banner view and turns a banner's response data into a
 * VisitModel for navigation. The viewType given to the constructor is returned for every position,
 * and onCreateHolder picks the HomeType5 layout for 1 and the H231 layout for any other value.
 * onBindView loads each image with Glide and attaches a BannerQuestionnaireClickListener that
 * receives the position, a mode and this adapter. navigateToBanner reads either the mine-page or
 * the home response, chosen by type, and passes the result to the context's navigate extension.
 */
package com.melvovan.welvora.ui.launch.homeScrap.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.melvovan.welvora.common.model.VisitModel
import com.melvovan.welvora.common.model.entity.BannerDataEntity
import com.melvovan.welvora.common.utils.navigate
import com.melvovan.welvora.databinding.HomeType5ItemBannerBinding
import com.melvovan.welvora.databinding.ItemBannerH231LayoutBinding
import com.youth.banner.adapter.BannerAdapter
import app.clicks.BannerQuestionnaireClickListener

class BannerImageAdapter constructor(
    private val type: Int?,
    private val context: Context?,
    val list: List<BannerDataEntity>,
    private val viewType: Int
) : BannerAdapter<BannerDataEntity, ViewHolder>(list) {

    /**
     * Every page shares this one view type, so a single banner never mixes the two layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onBindView(
        holder: ViewHolder,
        data: BannerDataEntity,
        position: Int,
        size: Int
    ) {
        // When context is null, no image is loaded and no listener is set for this page.
        this.context?.let {context ->
            if (holder is BannerViewHolder) {
                // The image comes from list[position], the list passed to the constructor, and the
                // listener gets mode 0 for this layout.
                Glide.with(context).load(list[position].path).into(holder.binding.imageView)
                holder.binding.imageView.setOnClickListener(BannerQuestionnaireClickListener(position,0,this))
            }

            // Holders from the H231 layout get the same image loading but mode 1.
            if (holder is BannerView231holder) {
                Glide.with(context).load(list[position].path).into(holder.binding.imageView)
                holder.binding.imageView.setOnClickListener(BannerQuestionnaireClickListener(position,1,this))
            }
        }
    }

    /**
     * Both branches force the root to MATCH_PARENT in both directions so each page fills the
     * banner.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        var holder : ViewHolder
        if (viewType == 1) {
            val binding = HomeType5ItemBannerBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            binding.root.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            holder = BannerViewHolder(binding)
        } else {
            val binding = ItemBannerH231LayoutBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            binding.root.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            holder = BannerView231holder(binding)
        }
        return holder
    }


    inner class BannerViewHolder(binding: HomeType5ItemBannerBinding) : ViewHolder(binding.root) {
        val binding: HomeType5ItemBannerBinding = binding
    }

    inner class BannerView231holder(binding: ItemBannerH231LayoutBinding) : ViewHolder(binding.root) {
        val binding: ItemBannerH231LayoutBinding = binding
    }

    /**
     * Copies one response's adsense fields into the matching navigation fields of a new
     * VisitModel, and a null response leaves all of them null. A null type is handled like any
     * type other than 3 and takes the home branch.
     */
    fun navigateToBanner(response:  BannerDataEntity) {
        // type 3 banners carry the mine-page model instead of the home banner response
        val visitModel = if (type != null && type==3){
            val mineResponse = response.mineResponse
            val model = VisitModel()
            model.navigation_appid = mineResponse?.adsense_original
            model.navigation_bagname = mineResponse?.adsense_bagname
            model.navigation_islogin = mineResponse?.adsense_islogin
            // The link type picks which link is copied: "1" the plain link, "2" the vapp link, "3"
            // the app link. Any other value or null leaves navigation_link unset, while
            // navigation_linktype still records it. For example, linktype "2" copies
            // adsense_vapplink.
            when (mineResponse?.adsense_linktype) {
                "1" -> model.navigation_link = mineResponse?.adsense_link
                "2" -> model.navigation_link = mineResponse?.adsense_vapplink
                "3" -> model.navigation_link = mineResponse?.adsense_applink
            }
            model.navigation_linktype = mineResponse?.adsense_linktype
            model.navigation_url = mineResponse?.adsense_url
            model.navigation_videoid = mineResponse?.adsense_videoid
            model.navigation_ishead = mineResponse?.adsense_ishead
            model.navigation_headname = mineResponse?.adsense_headname
            model
        } else {
            val homeResponse = response.response
            val model = VisitModel()
            model.navigation_appid = homeResponse?.adsense_original
            model.navigation_bagname = homeResponse?.adsense_bagname
            model.navigation_islogin = homeResponse?.adsense_islogin
            // Applies the same link-type rule as the mine branch, here to the home response.
            when (homeResponse?.adsense_linktype) {
                "1" -> model.navigation_link = homeResponse?.adsense_link
                "2" -> model.navigation_link = homeResponse?.adsense_vapplink
                "3" -> model.navigation_link = homeResponse?.adsense_applink
            }
            model.navigation_linktype = homeResponse?.adsense_linktype
            model.navigation_url = homeResponse?.adsense_url
            model.navigation_videoid = homeResponse?.adsense_videoid
            model.navigation_ishead = homeResponse?.adsense_ishead
            model.navigation_headname = homeResponse?.adsense_headname
            model
        }
        // Without a context, the model is built but no navigation happens.
        context?.let { it.navigate(visitModel,"",null) }
    }
}
