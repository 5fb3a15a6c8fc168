/*
 * A MagicItem for NoticeSubModel entries of type_1. bindViewHolder finds the row's views through
 * ItemNoticeLayout2Binding and fills them from mateData. A click goes to an ItemClickHandler built
 * from 16, this item type and the entry.
 */
package com.melvovan.welvora.ui.message.adapter.itemType

import android.content.Context
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.NoticeSubModel
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.ItemNoticeLayout2Binding
import com.melvovan.welvora.ui.setting.fragment.ItemClickHandler

/**
 * One message of a message type: title, time, content, and a dot while it is unread.
 */
class ItemCBType(private val context: Context, val callback: ICallback) : MagicItem<NoticeSubModel> {

    interface ICallback {
        fun onNoticeClick(model: NoticeSubModel)
    }

    override fun getLayoutId(): Int = R.layout.item_notice_layout2

    override fun matches(data: NoticeSubModel): Boolean = data.type == NoticeSubModel.type_1

    override fun initHolder(viewHolder: MagicViewHolder, view: View) {
    }

    override fun bindViewHolder(viewHolder: MagicViewHolder, data: NoticeSubModel, pos: Int) {
        val binding = ItemNoticeLayout2Binding.bind(viewHolder.itemView)
        // Without mateData the row is left untouched, keeping the texts and click listener from
        // any earlier bind of the recycled view.
        val msg = data.mateData ?: return
        binding.titleText.text = msg.message_title
        binding.timeText.text = msg.message_time
        binding.contentText.text = msg.message_content
        // Only an is_read of exactly "0" shows the dot; null or any other value hides it.
        binding.unreadDot.visibility = if (msg.is_read == "0") View.VISIBLE else View.GONE
        binding.root.setOnClickListener(ItemClickHandler(16, this, data))
    }
}
