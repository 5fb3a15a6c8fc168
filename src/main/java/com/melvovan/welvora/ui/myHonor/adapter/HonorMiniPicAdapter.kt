/*
 * Binds a list of honor entities as thumbnail cells; HonorStyle_3 uses it to fill its three-column
 * grid. Each bind loads the entity's imgUrl and then branches on isEdit. In edit mode a checkbox
 * group shows isSelect, and a tap is passed to the IHonorItemClickListener so the owner can toggle
 * the selection. Otherwise the checkbox is hidden and a tap opens an image preview through
 * ImageClickListener with mode 0.
 */
package com.melvovan.welvora.ui.myHonor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.MyHonorUiEntity
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ItemMyHonorMiniPicLayoutBinding

class HonorMiniPicAdapter(
    mContext: Context,
    private val items: List<MyHonorUiEntity>?,
    val callback: IHonorItemClickListener,
) : RecyclerView.Adapter<HonorMiniPicAdapter.HonorMiniPicHolder>() {

    private val context = mContext

    override fun getItemCount(): Int {
        // A null list counts as empty, so the grid shows no cells instead of failing.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: HonorMiniPicHolder, position: Int) {
        // getOrNull skips binding when the list is null or the position is past its end, and the
        // recycled view then keeps its earlier content.
        items?.getOrNull(position)?.let {
            val imgUrl = it.imgUrl
            ImageUtil.loadImage(context, imgUrl, holder.binding.imgView)

            // Visibility and the click listener are set in both branches because holders are
            // recycled. If either were skipped, a cell could keep the previous item's checkbox or
            // tap action.
            if (it.isEdit) {
                holder.binding.selecIconGroup.visibility = View.VISIBLE
                if(it.isSelect) {
                    holder.binding.seleceIcon.setImageResource(R.mipmap.checkbox_select)
                } else {
                    holder.binding.seleceIcon.setImageResource(R.mipmap.uncheckbox_select)
                }
                holder.binding.imgView.setOnClickListener { _ -> callback.onItemClick(it) } //点击选中状态
            } else {
                holder.binding.selecIconGroup.visibility = View.GONE
                holder.binding.imgView.setOnClickListener(ImageClickListener(it, 0))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HonorMiniPicHolder {
        val binding = ItemMyHonorMiniPicLayoutBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_my_honor_mini_pic_layout, parent, false)
        )
        return HonorMiniPicHolder(binding)
    }

    inner class HonorMiniPicHolder(val binding: ItemMyHonorMiniPicLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
