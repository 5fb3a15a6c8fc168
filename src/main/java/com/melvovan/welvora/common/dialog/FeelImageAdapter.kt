/*
 * Binds FeelNoticeModel entries into banner pages, choosing one of two page layouts by the model's
 * codemodels_id. onCreateHolder builds a page that fills the banner, and onBindView loads images
 * through ImageUtil.showImgAutoHeight and sets group visibility. Codes "16" and "23" show the
 * grouped views over a fixed background image, and every other code shows only the model's image.
 */
package com.melvovan.welvora.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.common.model.FeelNoticeModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ItemFeelNoticeLoopLayoutBinding
import com.youth.banner.adapter.BannerAdapter

class FeelImageAdapter(
    private val context: Context,
    private val models: MutableList<FeelNoticeModel>
) : BannerAdapter<FeelNoticeModel, RecyclerView.ViewHolder>(models) {

    inner class LoopViewHolder(
        val binding: ItemFeelNoticeLoopLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFeelNoticeLoopLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Overrides the root's layout params so every page fills the banner in both directions,
         * whatever the layout file sets.
         */
        binding.root.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        return LoopViewHolder(binding)
    }

    override fun onBindView(holder: RecyclerView.ViewHolder?, data: FeelNoticeModel?, position: Int, size: Int) {
        // A foreign holder type or a null model leaves the page unbound and returns early.
        if (holder !is LoopViewHolder) return

        val model = data ?: return

        val codeId = model.codemodels_id
        val urlIcon = model.dynamic_listimgurl
        val isMedal = codeId == "16"

        // For "16" or "23", urlImg gets the fixed background, mediaImg gets the model's image and
        // describeTxt its description. For any other code, urlImg gets the model's image.
        if (isMedal || codeId == "23") {
            // Visibility is set in both branches because holders are recycled across pages, so a
            // page of the other kind could otherwise keep a stale group state.
            holder.binding.group.visibility = View.VISIBLE

            val popUrl = "https://assets.example/images/dialog-medal-bg.png"
            ImageUtil.showImgAutoHeight(context, popUrl, holder.binding.urlImg, 10f, 38)

            ImageUtil.showImgAutoHeight(context, urlIcon, holder.binding.mediaImg, 0f, 105)

            val describeTxt = model.dynamic_describe
            holder.binding.describeTxt.text = describeTxt
        } else {
            holder.binding.group.visibility = View.GONE
            ImageUtil.showImgAutoHeight(context, urlIcon, holder.binding.urlImg, 10f, 38)
        }
    }
}
