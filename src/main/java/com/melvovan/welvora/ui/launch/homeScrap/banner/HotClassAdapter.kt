/*
 * Lists HomeBannerResponse entries as image-and-title rows, optionally as an endless loop. Callers
 * fill the public items list directly, and the adapter sends no change notifications itself.
 * getItemCount and onBindViewHolder work together: the count can exceed the list size, and binding
 * wraps the position back into the list.
 */
package com.melvovan.welvora.ui.launch.homeScrap.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.HomeBannerResponse
import com.melvovan.welvora.databinding.HomeType7RvItemBinding
import com.melvovan.welvora.ui.setting.fragment.ItemClickHandler

class HotClassAdapter(val mContext: Context, val loop: Boolean) :
RecyclerView.Adapter<HotClassAdapter.HotViewHolder>() {

val items = java.util.ArrayList<HomeBannerResponse>()

/**
 * Below 4 items the real size is returned even when loop is set. An empty list gives 0, so
 * onBindViewHolder's modulo is never reached with a size of zero.
 */
override fun getItemCount(): Int {
    // four or more items scroll endlessly when looping is enabled
    return if (items.size < 4) items.size else if (loop) Int.MAX_VALUE else items.size
}

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.home_type_7_rv_item, parent, false)
    return HotViewHolder(HomeType7RvItemBinding.bind(view))
}

override fun onBindViewHolder(holder: HotViewHolder, position: Int) {

    // With 5 items, position 7 binds 7 % 5 = 2, the third item.
    val item = items[position % items.size]
    Glide.with(mContext).load(item.adsense_imgurl).into(holder.binding.imageView)
    holder.binding.title.text = item.adsense_title
}

inner class HotViewHolder constructor(val binding: HomeType7RvItemBinding) : RecyclerView.ViewHolder(binding.root) {

init {
    // The click handler is created once per holder, not on each bind, and receives this holder and
    // the adapter.
    val newData = ItemClickHandler(10, this, this@HotClassAdapter)
    binding.imageView.setOnClickListener(newData)
}
}
}
