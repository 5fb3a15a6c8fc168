/*
 * Shows a fixed list of menu entries as clickable tiles, each with a title and an image loaded
 * through ImageUtil. The adapter reads the list it is given as it stands and never changes it, so
 * the list's size is the item count. A tap on a tile goes to ItemClickHandler with code 13, this
 * adapter and the holder.
 */
package com.melvovan.welvora.ui.launch.serviceScrap.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.common.model.MenuNavigationModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ItemServiceMenuLayoutBinding
import com.melvovan.welvora.ui.setting.fragment.ItemClickHandler

class MenuAdapter(val context: Context, val menuItems: List<MenuNavigationModel>) : RecyclerView.Adapter<MenuAdapter.ServiceMenuHolder>() {

    override fun getItemCount(): Int = menuItems.size

    override fun onBindViewHolder(holder: ServiceMenuHolder, position: Int) {
        val model = menuItems[position]
        with(holder.binding){
            textView.text = model.navigation_title
            ImageUtil.loadImage(context, model.navigation_imgurl, menuImg)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceMenuHolder {
        val v = ItemServiceMenuLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceMenuHolder(v)
    }

    inner class ServiceMenuHolder(val binding: ItemServiceMenuLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once when the holder is created rather than on every bind, so a
            // recycled holder keeps a single listener.
            binding.root.setOnClickListener(ItemClickHandler(13, this@MenuAdapter, this))
        }
    }
}
