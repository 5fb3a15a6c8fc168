/*
 * Renders one list entry of type TYPE_3 inside a MagicItem-based multi-type list. matches picks
 * the entity, getLayoutId names its layout, and bindViewHolder fills that layout from the entity's
 * modelSource. The options are split into two lists. The visible list goes to a new
 * QuestionnaireAdapter, and the deferred list is appended only when the user taps the container. A
 * chosen option is reported back to the listener together with the row position.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.OptionModel
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ClassItemType3LayoutBinding
import com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter.QuestionnaireAdapter

/**
 * Binds a TYPE_3 vote entry: header, optional deadline and an option list whose taps are reported
 * through listener.
 */
class DynamicCirclesType3Vote(private val mContext: Context, val listener: IClassItemListener) :
    MagicItem<ClassCirclesEntity> {

    override fun matches(entity: ClassCirclesEntity): Boolean {
        return entity.type == ClassCirclesEntity.TYPE_3
    }

    override fun getLayoutId(): Int {
        return R.layout.class_item_type3_layout
    }

    /**
     * Nothing is prepared per holder; every view is looked up again in bindViewHolder.
     */
    override fun initHolder(vh: MagicViewHolder, itemView: View) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, data: ClassCirclesEntity, position: Int) {
        // The binding is recreated from itemView on every bind, so no binding state carries over
        // between positions.
        val binding = ClassItemType3LayoutBinding.bind(holder.itemView)
        val bean = data.modelSource

        // Without modelSource the views keep whatever an earlier bind of this recycled view left
        // in them.
        if (bean == null) return

        ImageUtil.loadPlaceholderImage(
            mContext,
            bean.teacher_img,
            binding.ivUserIcon,
            bean.teacher_sex == "男"
        )
        binding.tvTeacherName.text = bean.teacher_cnname ?: ""
        // Class name and creation time are joined by a full-width bar, and a missing side becomes
        // empty; for example, class "A" with no time gives "A｜".
        binding.tvClassTime.text = (bean.class_cnname ?: "") + "｜" + (bean.dynamic_createtime ?: "")
        binding.tvContentTitle.text = bean.dynamic_title ?: ""

        // joinnum defaults to "0". The same string is later parsed with toInt and passed as the
        // first argument of QuestionnaireAdapter.
        val joinedNum = bean.joinnum ?: "0"
        binding.tvContentLocation.text = joinedNum + mContext.getString(R.string.citing_people)

        // dynamic_endtime is split at a space and then at a colon; for example, "D 09:30" shows
        // "D" as the date, "09" as the hour and "30" as the minute.
        if (!bean.dynamic_endtime.isNullOrEmpty()) {
            binding.groupRemind.visibility = View.VISIBLE
            val parts = bean.dynamic_endtime!!.split(" ")
            binding.tvRemindDate.text = parts[0]
            val timeParts = parts[1].split(":")
            binding.tvRemindHour.text = timeParts[0]
            binding.tvRemindMin.text = timeParts[1]
        } else {
            binding.groupRemind.visibility = View.GONE
        }

        // Before voting only the first options are shown; the rest sit behind the "more" entry
        val maxOptionNum = 3
        val displayList = ArrayList<OptionModel>()
        val displayListMore = ArrayList<OptionModel>()
        val votedOption = bean.voteId
        // isFocus is reset for each option, so only the option whose voteoption_id equals voteId
        // is marked. Once voteId is set, every option goes to displayList. Otherwise indexes 0 to
        // 2 are shown and the rest are deferred; for example, 5 options with no vote show 3 and
        // defer 2.
        for ((index, item) in bean.option.withIndex()) {
            if (!votedOption.isNullOrEmpty() && votedOption == item.voteoption_id) {
                item.isFocus = true
            } else {
                item.isFocus = false
            }
            if (!votedOption.isNullOrEmpty()) {
                displayList.add(item)
            } else {
                if (index < maxOptionNum) {
                    displayList.add(item)
                } else {
                    displayListMore.add(item)
                }
            }
        }
        val options = binding.optionRV
        if (displayList.isNotEmpty()) {
            // A new single-column grid and a new adapter are installed on every bind, so the
            // options of a previously bound entity are dropped.
            options.layoutManager = GridLayoutManager(mContext, 1)
            val adapter =
                QuestionnaireAdapter(joinedNum.toInt(), mContext, object : QuestionnaireAdapter.Callback {
                    override fun onOptionSelected(voteModel: OptionModel) {
                        // The reported id is the tapped option's voteoption_id, passed along with
                        // the bound position and bean.
                        listener.onReplySubmitted(position, bean, voteModel.voteoption_id)
                    }
                })
            adapter.votedOption = votedOption
            // canvote is passed through unchanged as the adapter's voteMode.
            adapter.voteMode = bean.canvote
            options.adapter = adapter
            options.overScrollMode = View.OVER_SCROLL_NEVER
            if (displayList.isNotEmpty()) {
                adapter.options.addAll(displayList)
                adapter.notifyItemRangeInserted(adapter.options.size, displayList.size)
            }
        }
        // The "more" entry appears only when options were deferred, which happens only before a
        // vote and with more than three options.
        if (displayListMore.isNotEmpty()) {
            binding.groupView.visibility = View.VISIBLE
            binding.linearContainer.setOnClickListener {
                // Reveal the remaining options and hide the "more" entry
                binding.groupView.visibility = View.GONE
                val optionAdapter = binding.optionRV.adapter as? QuestionnaireAdapter ?: return@setOnClickListener
                // Inserting at the current end keeps the shown options in place above the appended
                // ones.
                val start = optionAdapter.options.size
                optionAdapter.options.addAll(displayListMore)
                optionAdapter.notifyItemRangeInserted(start, displayListMore.size)
            }
        } else {
            binding.groupView.visibility = View.GONE
        }

    }
}
