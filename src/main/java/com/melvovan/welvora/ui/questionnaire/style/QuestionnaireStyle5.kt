/*
 * Displays one STYLE_5 questionnaire entry as a star rating. bindViewHolder sets the title and
 * description, then puts the rating bar in one of three states depending on canVote and
 * isComplete. A completed answer is parsed from the stored text and shown read-only. An open
 * question shows any rating already held in answerModel and gets a MultiplexedListener built from
 * the entity. A question that cannot be voted on is only made read-only.
 */
package com.melvovan.welvora.ui.questionnaire.style

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.dispatch.MultiplexedListener
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.QuestionnaireStyleEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.TextViewUtil
import com.melvovan.welvora.databinding.ItemQuestionnaireStyle5Binding
import com.melvovan.welvora.ui.questionnaire.QuestionnaireActivity

/**
 * Questionnaire item for star-rating questions.
 */
class QuestionnaireStyle5(mContext:QuestionnaireActivity, callback:QuestionnaireActivity)
    :MagicItem<QuestionnaireStyleEntity> {
    lateinit var callback: IQuestionnaireCallback
    val context: Context = mContext
    override fun matches(entity: QuestionnaireStyleEntity): Boolean {
        return entity.style == QuestionnaireStyleEntity.STYLE_5
    }

    override fun getLayoutId(): Int {
        return R.layout.item_questionnaire_style5
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {}

    override fun bindViewHolder(
        holder: MagicViewHolder,
        data: QuestionnaireStyleEntity,
        elementIndex: Int
    ) {
        // The binding is rebuilt on each bind, so every view below is reset for the entity being
        // shown.
        val binding = ItemQuestionnaireStyle5Binding.bind(holder.itemView)
        val questionDescribe = data.mateData?.question_describe
        // A null or empty description hides the description group.
        if (questionDescribe.isNullOrEmpty()){
            binding.groupDescribe.visibility = View.GONE
        }else{
            binding.groupDescribe.visibility = View.VISIBLE
            binding.describe.text = questionDescribe
        }
        // The !! is safe here because the comparison holds only for non-null mateData. Index 4
        // with title Rating gives "Q4. Rating *".
        if (data.mateData?.question_isrequired == "1") {
            val required="Q$elementIndex. ${data.mateData!!.question_title} *"
            binding.title.text=TextViewUtil.highlightKeyword(ContextCompat.getColor(
                context,
                R.color.red_FF3B30),required,"*")
        }else{
            val required="Q$elementIndex. ${data.mateData?.question_title?:""}"
            binding.title.text=required
        }
        // For a completed answer, the selected number is set from the stored value and the bar is
        // then made an indicator.
        if (data.canVote == "1"){
            if (data.isComplete == "1"){
                val qKey=data.mateData?.answer
                // A null or empty answer shows 0, and "3" shows 3. toFloat throws on text that is
                // not a number, unlike the toFloatOrNull used in the open branch.
                val start = if(qKey.isNullOrEmpty()) 0f else qKey.toFloat()
                binding.ratingBar.setSelectedNumber(start)
                binding.ratingBar.indicator = true
            }else{
                binding.ratingBar.indicator = false
                // This restores a value already held in answerModel. A missing or non-numeric
                // value falls back to 0.
                binding.ratingBar.setSelectedNumber(data.answerModel?.tasksubmit_content?.toFloatOrNull() ?: 0f)
                // A new listener wrapping this entity is created on every bind and given to the
                // rating bar.
                val sendAnswerListener = MultiplexedListener(data, 23)
                binding.ratingBar.setmOnStarChangeListener(sendAnswerListener)
            }
        }else{
            // Questions that cannot be voted on only become indicators here. No selected number is
            // set in this branch.
            binding.ratingBar.indicator = true
        }

    }
}
