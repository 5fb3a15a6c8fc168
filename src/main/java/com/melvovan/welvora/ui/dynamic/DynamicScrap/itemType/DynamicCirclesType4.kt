/*
 * Renders entries of type TYPE_4 in the same list. bindViewHolder fills the header, deadline,
 * optional image, body, integral row and vote area from modelSource. Clicks are wired to
 * Type4ClickListener objects, each given this item, the row position, the bean and an integer
 * code. The whole row gets code 0 unless the entity is flagged isMoke. The vote container gets
 * code 1 when iscomplete is "1" and code 2 otherwise, and it is wired only while canvote is "1".
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import android.content.Context
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ClassItemType4LayoutBinding

class DynamicCirclesType4(private val mContext: Context, val listener: IClassItemListener) :
    MagicItem<ClassCirclesEntity> {

    override fun matches(entity: ClassCirclesEntity): Boolean {
        return entity.type == ClassCirclesEntity.TYPE_4
    }

    override fun getLayoutId(): Int {
        return R.layout.class_item_type4_layout
    }

    override fun initHolder(vh: MagicViewHolder, itemView: View) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, data: ClassCirclesEntity, position: Int) {
        val binding = ClassItemType4LayoutBinding.bind(holder.itemView)
        val bean = data.modelSource

        // A null modelSource stops binding before any listener or text is set, leaving the
        // recycled view as it was.
        if (bean == null) return

        // For isMoke entities the row listener is cleared, so a recycled view does not keep a
        // handler bound to an earlier position.
        if (!data.isMoke) {
            holder.itemView.setOnClickListener(Type4ClickListener(this, position, bean, 0))
        } else {
            holder.itemView.setOnClickListener(null)
        }

        ImageUtil.loadPlaceholderImage(
            mContext,
            bean.teacher_img,
            binding.ivUserIcon,
            bean.teacher_sex == "男"
        )
        binding.tvTeacherName.text = bean.teacher_cnname ?: ""
        binding.tvClassTime.text = (bean.class_cnname ?: "") + "｜" + (bean.dynamic_createtime ?: "")

        // The deadline uses the same "date hour:minute" split: the part before the space is the
        // date, and the part after it is cut at the colon.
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

        // groupImg is shown only when a list image URL exists; otherwise the image group is
        // hidden.
        if (!bean.dynamic_listimgurl.isNullOrEmpty()) {
            binding.groupImg.visibility = View.VISIBLE
            ImageUtil.showImgAutoHeight(
                mContext,
                bean.dynamic_listimgurl,
                binding.ivContentImg,
                10f,
                30
            )
        } else {
            binding.groupImg.visibility = View.GONE
        }

        binding.tvContentTitle.text = bean.dynamic_title ?: ""
        // The body text group is hidden when dynamic_content is null or empty.
        if (!bean.dynamic_content.isNullOrEmpty()) {
            binding.groupContent.visibility = View.VISIBLE
            binding.tvContentText.text = bean.dynamic_content ?: ""
        } else {
            binding.groupContent.visibility = View.GONE
        }

        // The integral row shows only for a positive number, so null, empty and "0" all hide it.
        // With integral "5", every "0" character in the text_add_integral string is replaced by
        // "5".
        if (!bean.integral.isNullOrEmpty()) {
            if ((bean.integral ?: "0").toInt() > 0) {
                val numStr = mContext.getString(R.string.text_add_integral)
                val descText = numStr.replace("0", bean.integral!!)
                binding.groupIntegra.visibility = View.VISIBLE
                binding.tvIntegraText.text = descText
            } else {
                binding.groupIntegra.visibility = View.GONE
            }
        } else {
            binding.groupIntegra.visibility = View.GONE
        }

        if (!bean.dynamic_tags.isNullOrEmpty()) {
            binding.groupTag.visibility = View.GONE
        } else {
            binding.groupTag.visibility = View.GONE
        }

        // Only a canvote of "1" shows the vote area. Any other value, including null, shows
        // groupNotVote instead and sets no vote click listener.
        if (bean.canvote == "1") {
            binding.groupVote.visibility = View.VISIBLE
            binding.groupNotVote.visibility = View.GONE
            // An iscomplete of "1" selects the done status text and click code 1. Any other value
            // selects the not-voted text and code 2.
            if (bean.iscomplete == "1") {
                binding.tvVoteStatus.text = mContext.getString(R.string.text_doned_vote)
                binding.linearVote.setOnClickListener(
                    Type4ClickListener(
                        this,
                        position,
                        bean,
                        1
                    )
                )
            } else {
                binding.tvVoteStatus.text = mContext.getString(R.string.text_not_vote)
                binding.linearVote.setOnClickListener(
                    Type4ClickListener(
                        this,
                        position,
                        bean,
                        2
                    )
                )
            }
        } else {
            binding.groupVote.visibility = View.GONE
            binding.groupNotVote.visibility = View.VISIBLE
        }
    }
}
