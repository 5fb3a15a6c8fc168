/*
 * Binds a list of chat replies to a RecyclerView with two row layouts: one for entries whose
 * chatting_type is "2" and one for every other entry. getItemViewType maps each entry to view type
 * 2 or 1, and onCreateViewHolder inflates the matching teacher or parents binding for that type.
 * onBindViewHolder then fills the head image, time and content according to the holder class it
 * receives. Missing images fall back to a bundled teacher icon or to the default_member_img value
 * given to the constructor.
 */
package com.melvovan.welvora.ui.familyConnection.itemType

import com.melvovan.welvora.R
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.common.model.response.Chattinglist
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ItemFamilyConnectionReplyParentsLayoutBinding
import com.melvovan.welvora.databinding.ItemFamilyConnectionReplyTeacherLayoutBinding

class FamilyConnectionReplyAdapter(
    val context: Context,
    private val chattingList : List<Chattinglist>,
    val default_member_img : String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return chattingList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null or any other chatting_type value, for example "1" or "3", gives type 1 and so the
        // parents layout.
        return if (chattingList[position].chatting_type == "2") 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = chattingList[position]
        if (holder is ReplyTeacherViewHolder) {
            if (!item.teacher_img.isNullOrEmpty()) {
                ImageUtil.loadImage(context, item.teacher_img, holder.binding.headImg)
            } else {
                // fallback head image
                holder.binding.headImg.setImageResource(R.mipmap.icon_head_teacher)
            }
            // Null time and note become empty strings, and the text is always set, so a reused
            // holder never keeps an earlier row's text.
            holder.binding.tvTime.text = item.chatting_createtime ?: ""
            // The note is parsed as HTML and turned back into a plain string, so tags are dropped
            // and entities such as &amp; are decoded, but any styling is lost.
            holder.binding.tvContent.text = Html.fromHtml(item.chatting_note ?: "", Html.FROM_HTML_MODE_LEGACY).toString()
        }
        if (holder is ReplyParentsViewHolder) {
            if (!item.member_img.isNullOrEmpty()) {
                ImageUtil.loadImage(context, item.member_img, holder.binding.headImg)
            } else {
                // Parent rows without their own picture use the image given to the adapter's
                // constructor instead of a bundled resource.
                ImageUtil.loadImage(context, default_member_img, holder.binding.headImg)
            }
            holder.binding.tvTime.text = item.chatting_createtime ?: ""
            holder.binding.tvContent.text = Html.fromHtml(item.chatting_note ?: "", Html.FROM_HTML_MODE_LEGACY).toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Must stay in step with getItemViewType: only 2 picks the teacher layout, and any other
        // type falls through to the parents layout.
        return if (viewType == 2) {
            ReplyTeacherViewHolder(ItemFamilyConnectionReplyTeacherLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            ReplyParentsViewHolder(ItemFamilyConnectionReplyParentsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }


    /**
     * Exposes its binding so onBindViewHolder can reach headImg, tvTime and tvContent after the
     * holder type check.
     */
    inner class ReplyTeacherViewHolder(useBinding: ItemFamilyConnectionReplyTeacherLayoutBinding): RecyclerView.ViewHolder(useBinding.root) {
        val binding = useBinding
    }

    inner class ReplyParentsViewHolder(useBinding: ItemFamilyConnectionReplyParentsLayoutBinding): RecyclerView.ViewHolder(useBinding.root) {
        val binding = useBinding

    }
}
