/*
 * responses is set from outside and read on every bind. Each row shows an avatar, the child's name
 * and an unread dot, and its click goes to a DispatchClickListener built from 19, this adapter and
 * the holder.
 */
package com.melvovan.welvora.ui.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.option.listeners.DispatchClickListener
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.RoelResponse
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ItemNoticeBabyLayoutBinding

/**
 * The bound children of the message centre; the chosen one is drawn opaque, the others faded.
 */
class BabyMsgAdapter(private val context: Context, val callback: SwitchMsgRole) :
    RecyclerView.Adapter<BabyMsgAdapter.BabyMsgViewHolder>() {

    /**
     * Nothing here refreshes the list, so after replacing or changing it the caller must notify
     * the adapter.
     */
    var responses: ArrayList<RoelResponse> = ArrayList()

    class BabyMsgViewHolder(val binding: ItemNoticeBabyLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VALUE = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BabyMsgViewHolder =
        BabyMsgViewHolder(ItemNoticeBabyLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = responses.size

    override fun onBindViewHolder(holder: BabyMsgViewHolder, position: Int) {
        val item = responses[position]
        holder.binding.apply {
            // Without an image URL, the avatar is a built-in picture chosen by student_sex: "男"
            // gives the boy image, and any other value, null included, gives the girl image.
            if (item.student_img.isNullOrEmpty()) {
                avatarImage.setImageResource(if (item.student_sex == "男") R.mipmap.boy else R.mipmap.girl)
            } else {
                ImageUtil.loadImage(context, item.student_img, avatarImage)
            }
            nameText.text = item.student_cnname
            // An unread value that is null, empty or "0" hides the dot; any other string, such as
            // "3", shows it.
            unreadDot.visibility = if (item.unread.isNullOrEmpty() || item.unread == "0") View.GONE else View.VISIBLE
            // Set on every bind, so a recycled row never keeps the fade of the row it showed
            // before.
            root.alpha = if (item.isChoose) 1f else 0.5f
            root.setOnClickListener(DispatchClickListener(19, this@BabyMsgAdapter, holder))
        }
    }
}
