/*
 * Shows the chosen photos in a list capped at nine, each loaded into its cell by ImageUtil, with a
 * delete icon on every cell. Taps on the photo and on the delete icon both go to
 * SelectPhotoClickListener, which gets the adapter, the holder and code 0 or 1. deleteCallback's
 * onDelete is the hook for reporting a deletion.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.welvora.R
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ItemClassType2PicLayoutBinding

class SelectPhotoAdapter(
    private val context: Context,
    val photos: List<String>,
    val deleteCallback: IDelete
) : RecyclerView.Adapter<SelectPhotoAdapter.PicViewHolder>() {

    companion object {
        const val defaultViewType = 0
    }

    override fun getItemCount(): Int {
        // Photos after the ninth are never bound. For example, 11 photos show 9 cells.
        return if (photos.size <= 9) photos.size else 9
    }

    override fun onBindViewHolder(holder: PicViewHolder, position: Int) {
        val vh = holder
        val model = photos[position]
        vh.binding.apply {
            ImageUtil.loadImage(context, model, headImg)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_class_type2_pic_layout, parent, false)
        val binding = ItemClassType2PicLayoutBinding.bind(view)
        val vh = PicViewHolder(binding)
        return vh
    }

    inner class PicViewHolder(val binding: ItemClassType2PicLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both listeners are attached once per holder, not on each bind, and receive the holder
         * itself rather than a position.
         */
        init {
            binding.apply {
                headImg.setOnClickListener(SelectPhotoClickListener(this@SelectPhotoAdapter, this@PicViewHolder, 0))
                deleteImg.setOnClickListener(SelectPhotoClickListener(this@SelectPhotoAdapter, this@PicViewHolder, 1))
            }
        }

    }

    interface IDelete {
        fun onDelete()
    }
}
