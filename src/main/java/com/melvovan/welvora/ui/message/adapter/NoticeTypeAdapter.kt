/*
 * items is assigned by the caller and read on each bind. Each row shows the type's icon, name,
 * latest content and time, plus an unread badge. A click goes to a DispatchClickListener built
 * from 20, this adapter and the holder.
 */
package com.melvovan.welvora.ui.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.option.listeners.DispatchClickListener
import com.melvovan.welvora.common.model.entity.MsgTypeModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ItemNoticeTypeLayoutBinding

/**
 * The message types of the message centre, each with its latest message and unread count.
 */
class NoticeTypeAdapter(private val context: Context, val callback: ICallback) :
    RecyclerView.Adapter<NoticeTypeAdapter.NoticeHolder>() {

    interface ICallback {
        fun onTypeSelected(response: MsgTypeModel)
    }

    /**
     * Nothing here notifies on change, so whoever replaces the list must refresh the adapter.
     */
    var items: ArrayList<MsgTypeModel> = ArrayList()

    class NoticeHolder(val binding: ItemNoticeTypeLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VALUE = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeHolder =
        NoticeHolder(ItemNoticeTypeLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: NoticeHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            ImageUtil.loadImage(context, item.message_img, iconImage)
            nameText.text = item.message_type_name
            contentText.text = item.message_content
            timeText.text = item.message_time
            // No count or "0" hides the badge.
            unreadText.visibility = if (item.unread.isNullOrEmpty() || item.unread == "0") View.GONE else View.VISIBLE
            // The text is set even when the badge is hidden, so a hidden badge still holds its
            // value, such as "0".
            unreadText.text = item.unread
            // A new listener is set on each bind and replaces the one from the row's earlier use.
            root.setOnClickListener(DispatchClickListener(20, this@NoticeTypeAdapter, holder))
        }
    }
}
