package com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter

import android.view.View
import com.melvovan.welvora.common.utils.ImageUtil
import com.ms123.enginesdk.utils.ActivityRoom

/**
 * Click handler for one photo cell. Mode 0 opens the viewer at the tapped photo, and any other
 * mode deletes that photo.
 */
class SelectPhotoClickListener(private val adapter: SelectPhotoAdapter,private val holder: SelectPhotoAdapter.PicViewHolder,private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                if (holder.bindingAdapterPosition >= 0 && holder.bindingAdapterPosition <= adapter.photos.lastIndex) {
                    val value = adapter.photos[holder.bindingAdapterPosition]
                    // The viewer gets its own copy, so later removals from photos do not change
                    // the list it shows.
                    val imageList = ArrayList(adapter.photos)
                    ImageUtil.showImageList(imageList, holder.bindingAdapterPosition, ActivityRoom.getTopActivity())
                }
            }
            else -> {
                // a holder already being removed has no position
                if (adapter.photos is ArrayList<String> && holder.bindingAdapterPosition >= 0) {
                    val countBefore = adapter.itemCount
                    (adapter.photos as ArrayList<String>).removeAt(holder.bindingAdapterPosition)
                    adapter.notifyItemRemoved(holder.bindingAdapterPosition)
                    if (adapter.itemCount == countBefore) {
                        adapter.notifyItemInserted(countBefore - 1)
                    }
                    val after = holder.bindingAdapterPosition

                    // Runs only after the removal and notifyItemRemoved, so the callback sees the
                    // shortened list.
                    adapter.deleteCallback.onDelete()
                }
            }
        }
    }

}
