/*
 * Shows the replies to a work, each row titled by its position and holding an avatar, name, time,
 * text and an optional voice clip. updateListItem replaces the whole list and redraws it.
 * onBindViewHolder then reads each item and decides the avatar fallback, clip duration, play
 * animation and unread dot. The host fragment is held as an ICommentAudioListener, and taps on a
 * row's voice area go to the shared click handler together with this adapter and the holder.
 */
package com.melvovan.welvora.ui.myWorks.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.App
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.ReplyCommentModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.formatDuration
import com.melvovan.welvora.databinding.ItemMyWorkReplyDetailLayoutBinding
import com.melvovan.welvora.ui.myWorks.fragment.WorkReplyFragment
import com.melvovan.welvora.ui.setting.fragment.ItemClickHandler

class ReplyWorkAdapter(val context: Context
   , playAudio: WorkReplyFragment) : RecyclerView.Adapter<ReplyWorkAdapter.ReplyViewHolder>() {
    val listener: ICommentAudioListener = playAudio
    val items: ArrayList<ReplyCommentModel> = ArrayList<ReplyCommentModel>()

    /**
     * A null list empties the adapter; otherwise the entries are copied in, and a full data-set
     * refresh follows.
     */
    fun updateListItem(list: List<ReplyCommentModel>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        val item = items[position]
        val ctx = context
        // Titles depend only on position: row 0 is the teacher's comment, row 1 the user's own,
        // and every later row a student work.
        when (position) {
            0 -> holder.binding.piTitle.setText(ctx.getString(R.string.teacher_comments))
            1 -> holder.binding.piTitle.setText(ctx.getString(R.string.my_comment))
            else -> holder.binding.piTitle.setText(ctx.getString(R.string.student_works))
        }

        // An empty avatar is treated like a missing one. Only row 1 tries the stored profile
        // picture; other rows get the teacher drawable.
        val avatar = item.avatar
        if (avatar != null && avatar.length != 0) {
            ImageUtil.loadImage(ctx, item.avatar, holder.binding.headImg)
        } else if (position == 1) {
            // the own reply falls back to the member's profile picture
            val member_imghead = App.dataStorage?.getRoleInfo()?.member_imghead
            if (member_imghead != null && member_imghead.isNotEmpty()) {
                ImageUtil.loadImage(ctx, member_imghead, holder.binding.headImg)
            } else {
                holder.binding.headImg.setImageResource(R.mipmap.ic_mine_head_default)
            }
        } else {
            holder.binding.headImg.setImageResource(R.drawable.teacher)
        }

        holder.binding.piName.text = item.cnname

        holder.binding.piTime.text = item.reviewlog_time

        holder.binding.piComment.text = item.reviewlog_content
        if (!item.reviewlog_audiourl.isNullOrEmpty()) {
            holder.binding.piVoiceGp.visibility = View.VISIBLE

            // Audio time is whole seconds held as text, so "15" becomes 15000 ms for
            // formatDuration. A null counts as 0, and a decimal such as "15.5" makes toLong throw.
            val audio_time = (item.reviewlog_audiotime ?: "0").toLong()
            val time = audio_time * 1000
            formatDuration(holder.binding.voiceTimeTxt, time)

            // Both branches run on every bind, so a recycled row never keeps the previous item's
            // animation; a stopped icon rests at its last frame.
            if (item.isPlayAudio) {
                holder.binding.piVoiceIcon.playAnimation()
            } else {
                holder.binding.piVoiceIcon.cancelAnimation()
                holder.binding.piVoiceIcon.setProgress(1f)
            }
            // Only the exact string "0" marks the clip as unread; null or any other value hides
            // the dot.
            if (item.reviewlog_audioisread == "0") {
                holder.binding.piUnread.visibility = View.VISIBLE
            } else {
                holder.binding.piUnread.visibility = View.GONE
            }
        } else {
            // Hides both views so that a row recycled from an item with a clip shows no stale clip
            // or dot.
            holder.binding.piVoiceGp.visibility = View.GONE
            holder.binding.piUnread.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        val binding = ItemMyWorkReplyDetailLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ReplyViewHolder(binding)
    }

    inner class ReplyViewHolder(val binding: ItemMyWorkReplyDetailLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // case 18 of the shared click handler handles taps on the voice area
            binding.voiceLayout.setOnClickListener(ItemClickHandler(18, this@ReplyWorkAdapter, this))
        }
    }
}
