/*
 * Renders the bottom row of a questionnaire list as one MagicItem variant. The adapter picks it
 * for entities whose style is STYLE_BOTTOM and inflates the bottom-item layout. Binding then sets
 * up the vote area from the entity's isComplete and canVote flags.
 */
package com.melvovan.welvora.ui.questionnaire.style

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.QuestionnaireStyleEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.QuestionnaireStyleBottomItemBinding
import com.melvovan.welvora.ui.login.fragment.MultiActionClickListener
import com.melvovan.welvora.ui.questionnaire.QuestionnaireActivity

class QuestionnaireStyleBottom(callback: QuestionnaireActivity): MagicItem<QuestionnaireStyleEntity> {

    /**
     * The activity is stored as an IQuestionnaireCallback, so the activity passed in must
     * implement that interface.
     */
    val callback: IQuestionnaireCallback = callback

    override fun matches(entity: QuestionnaireStyleEntity): Boolean {
        return entity.style == QuestionnaireStyleEntity.STYLE_BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.questionnaire_style_bottom_item
    }

    override fun initHolder(holder: MagicViewHolder, inflate: View) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, data: QuestionnaireStyleEntity, adapterPosition: Int) {
        val binding = QuestionnaireStyleBottomItemBinding.bind(holder.itemView)
        // The flags are strings, and only the exact value "1" counts as set, so any other value,
        // null included, takes the other branch.
        if (data.isComplete == "1") {
            binding.voteGroup.setVisibility(View.GONE)
        } else {
            binding.voteGroup.setVisibility(View.VISIBLE)
            if (data.canVote == "1") {
                // Voting is enabled here: clicks go through MultiActionClickListener with this
                // item and action code 7.
                binding.vote.setOnClickListener(MultiActionClickListener(this, 7))
                binding.vote.setBackgroundResource(R.drawable.shape_bg_themecolor_2ecc)
            } else {
                binding.vote.setBackgroundResource(R.drawable.shape_bg_e1e1e1_2ecc)
                // The listener is cleared as well as the background greyed, because a recycled
                // holder may still carry the listener set for an earlier row that could vote.
                binding.vote.setOnClickListener(null)
            }
        }
    }

}
