/*
 * Binds warning entries into rows with a status badge, either a waiting panel or a nested list of
 * replies, the warning kind with optional pill details, an optional note and the creation time.
 * Which parts show is chosen from string codes on the model: warn_status "0" means the entry is
 * waiting for a reply, and warning_id "1" selects the bad-things text instead of the pill panel.
 * Replies go through a nested RecyclerView that gets a new KidReplyAdapter on each bind.
 */
package com.melvovan.welvora.ui.studentWarm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.melvovan.welvora.common.model.response.KddWarmListModel
import com.melvovan.welvora.databinding.ItemKddWarmLayoutBinding
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration

class KidWarmAdapter(
    val context: Context,
) : RecyclerView.Adapter<KidWarmAdapter.KddWarmViewHolder>() {

    /**
     * Both the list and its entries may be null, and a null entry is skipped during binding.
     */
    var items: List<KddWarmListModel?>? = null

    inner class KddWarmViewHolder(val binding: ItemKddWarmLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KddWarmViewHolder {
        val binding =
            ItemKddWarmLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KddWarmViewHolder(binding)
    }

    override fun onBindViewHolder(holder: KddWarmViewHolder, position: Int) {
        with(holder) {
            // Positions outside the list give null, so nothing is bound for them.
            val item: KddWarmListModel? = if (position >= 0 && position <= (items?.lastIndex
                    ?: -1)
            ) items?.get(position) else null
            item?.run {
                binding.tvStatus.text = warn_status_name
                // Any other status, including null, takes the replied branch.
                val needReply = warn_status == "0"
                if (needReply) {
                    binding.tvStatus.setBackgroundResource(com.melvovan.welvora.R.drawable.ico_kdd_tv_needreply)
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, com.melvovan.welvora.R.color.bg_kdd_tv_needreply))
                    binding.groupWaitReply.visibility = View.VISIBLE
                    binding.groupReply.visibility = View.GONE
                } else {
                    binding.tvStatus.setBackgroundResource(com.melvovan.welvora.R.drawable.ico_kdd_tv_replyed)
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, com.melvovan.welvora.R.color.bg_kdd_tv_replyed))
                    binding.groupWaitReply.visibility = View.GONE
                    binding.groupReply.visibility = View.VISIBLE
                    val result = reply
                    if (!result.isNullOrEmpty()) {
                        binding.rvReply.run {
                            // The layout manager and adapter are replaced on every bind, because a
                            // recycled row may still hold another entry's replies.
                            layoutManager = GridLayoutManager(this@KidWarmAdapter.context, 1)
                            adapter = KidReplyAdapter(this@KidWarmAdapter.context, result)
                            overScrollMode = View.OVER_SCROLL_NEVER
                            // getItemDecorationAt throws when the nested list has no decoration
                            // yet, and runCatching turns that into null. The spacing is therefore
                            // added only once, and it does not pile up when the row is recycled.
                            val count = runCatching { getItemDecorationAt(0) }.getOrElse { null }
                            if (count == null) {
                                addItemDecoration(
                                    RecyclerViewSpacesItemDecoration(
                                        0,
                                        pt15,
                                        0,
                                        0
                                    )
                                )
                            }
                        }
                    } else {
                        // Dropping the adapter keeps a recycled row from showing the replies of an
                        // earlier entry.
                        binding.rvReply.adapter = null
                    }
                }
                val isBadThings = warning_id == "1"
                if (isBadThings) {
                    binding.tvWarnType.let {
                        val msg = context.getString(com.melvovan.welvora.R.string.kdd_msg_bad_things)
                        it.text = msg
                    }
                    binding.clPill.visibility = View.GONE
                } else {
                    binding.tvWarnType.let {
                        val msg = context.getString(com.melvovan.welvora.R.string.kdd_msg_pill)
                        it.text = msg
                    }
                    binding.clPill.visibility = View.VISIBLE
                    // JSON.parseObject throws on text that is not valid JSON, and getString gives
                    // null for a missing key.
                    if (!warn_json.isNullOrEmpty()) {
                        val json = JSON.parseObject(warn_json)
                        val pillname = json.getString("pillname")
                        val pillmethod = json.getString("pillmethod")

                        binding.tvPillName.text = pillname
                        binding.tvPillMethod.text = pillmethod
                    }
                }
                //其他说明
                val warnContent = warn_content
                // The view is hidden rather than cleared, so a recycled row shows no stale note.
                binding.tvWarnContent.run {
                    if (!warnContent.isNullOrEmpty()) {
                        text = warn_content
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                //时间
                binding.tvCreateTime.text = mailbox_createtime
            }
        }
    }

    /**
     * Spacing for the nested reply list: 15dp converted to pixels once, on first use, with the
     * adapter's context.
     */
    private val pt15: Int by lazy {
        DensityUtils.dipToPx(context, 15f)
    }
}
