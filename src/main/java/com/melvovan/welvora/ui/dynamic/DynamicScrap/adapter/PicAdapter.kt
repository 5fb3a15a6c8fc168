/*
 * Shows a grid of image sources, each loaded into its cell by ImageUtil, and caps the grid at nine
 * cells unless showAll is set. When the grid is capped and the list is longer, the ninth cell
 * shows an overlay with the number of hidden images. Taps on an image or on that overlay go to
 * PicClickListener, which gets the adapter, the holder and code 0 or 1. External code can set
 * callback to handle photo actions.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.welvora.R
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ItemClassType1PicLayoutBinding

import app.util.CommonHelper

class PicAdapter(
    private val mContext: Context,
    val list: List<String>,
    private val showAll: Boolean
) : RecyclerView.Adapter<PicAdapter.PicViewHolder>() {
    companion object {
        const val defaultViewType = 0
    }

    var callback: ICallback? = null

    /**
     * Example: 12 images with showAll false give 9 cells, and 5 images give 5.
     */
    override fun getItemCount(): Int {
        return if (showAll) {
            list.size
        } else {
            if (list.size <= 9) list.size else 9
        }
    }

    override fun onBindViewHolder(holder: PicViewHolder, position: Int) {
        val vh = holder
        val model = list[position]
        vh.binding.apply {
            ImageUtil.loadImage(mContext, model, headImg)
            if (showAll) {
                moreGroup.visibility = View.GONE
            } else {
                // Position 8 is the last of the nine visible cells. With 12 images the label is
                // built from 3 and "+". The other branches set the overlay back to GONE because
                // recycled holders may still show it.
                if (list.size > 9 && position == 8) {
                    moreGroup.visibility = View.VISIBLE
                    val asteriskStr = CommonHelper.appendInt(list.size - 9, "+")
                    moreTv.text = asteriskStr
                } else {
                    moreGroup.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_class_type1_pic_layout, parent, false)
        val binding = ItemClassType1PicLayoutBinding.bind(view)
        val vh = PicViewHolder(binding)
        return vh
    }

    inner class PicViewHolder(val binding: ItemClassType1PicLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are attached once, when the holder is created, and receive the holder itself
         * rather than a bound position.
         */
        init {
            binding.headImg.setOnClickListener(PicClickListener(this@PicAdapter, this, 0))
            binding.moreMask.setOnClickListener(PicClickListener(this@PicAdapter, this, 1))
        }

    }

    interface ICallback {
        fun onPhotoAction()
    }
}
