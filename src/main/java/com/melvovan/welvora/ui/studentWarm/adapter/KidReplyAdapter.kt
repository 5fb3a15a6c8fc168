/*
 * Shows a fixed list of teacher replies, one row per KddTeacherReplyModel, with the sender line,
 * the reply text and the reply time. KidWarmAdapter builds a new instance of it for each entry
 * that has replies.
 */
package com.melvovan.welvora.ui.studentWarm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.common.model.response.KddTeacherReplyModel
import com.melvovan.welvora.databinding.ItemKddWarmReplyLayoutBinding

class KidReplyAdapter(
    private val mContext: Context, private val replies: List<KddTeacherReplyModel>
) : RecyclerView.Adapter<KidReplyAdapter.KidReplyViewHolder>() {
    /**
     * Read from resources once, on the first bind, and then appended to every sender line.
     */
    private val tag: String by lazy {
        mContext.getString(com.melvovan.welvora.R.string.txt_kdd_reply_tag)
    }

    inner class KidReplyViewHolder(val binding: ItemKddWarmReplyLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = replies.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KidReplyViewHolder {
        val binding = ItemKddWarmReplyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KidReplyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: KidReplyViewHolder, position: Int) {
        with(holder){
            val item = replies[position]
            item.run {
                // For post_name "P" and staffer_cnname "S", the line reads "P-S" followed by the
                // tag text.
                binding.tvName.text = "$post_name-$staffer_cnname$tag"
                binding.tvReplyContent.text = track_content
                binding.tvReplyTime.text = track_createtime
            }
        }
    }
}
