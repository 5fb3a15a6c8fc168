package com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter

import android.view.View
import com.melvovan.welvora.common.utils.ImageUtil
import com.ms123.enginesdk.utils.ActivityRoom

/**
 * Click handler for one picture cell. Mode 0 opens the image viewer, and any other mode reports a
 * photo action to the adapter's callback.
 */
class PicClickListener(
        private val adapter: PicAdapter,
        private val holder: PicAdapter.PicViewHolder,
        private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // bindingAdapterPosition is -1 while the holder is unbound or being removed, so
                // this range check keeps the index inside list.
                if (holder.bindingAdapterPosition >= 0 && holder.bindingAdapterPosition <= adapter.list.lastIndex) {
                    val value = adapter.list[holder.bindingAdapterPosition]
                    val imageList = ArrayList(adapter.list)
                    ImageUtil.showImageList(imageList, holder.bindingAdapterPosition, ActivityRoom.getTopActivity())
                }
            }
            else -> {
                if (holder.bindingAdapterPosition >= 0 && holder.bindingAdapterPosition <= adapter.list.lastIndex) {
                    val value = adapter.list[holder.bindingAdapterPosition]
                    adapter.callback?.onPhotoAction()
                }
            }
        }
    }
}
