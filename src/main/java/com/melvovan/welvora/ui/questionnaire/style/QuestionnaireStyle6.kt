/*
 * Displays one STYLE_6 questionnaire entry, where the answer is shown as text inside a tappable
 * answer row. bindViewHolder sets the title and description, then clears the row's tap handler. It
 * shows the stored answer when voting is closed or the answer is complete. Only for an open,
 * incomplete question does it attach a MultiClickListener built from this item, the binding and
 * the entity.
 */
package com.melvovan.welvora.ui.questionnaire.style

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.QuestionnaireStyleEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.TextViewUtil
import com.melvovan.welvora.databinding.ItemQuestionnaireStyle6Binding
import com.melvovan.welvora.ui.dynamic.generalTask.fragment.MultiClickListener
import com.melvovan.welvora.ui.questionnaire.QuestionnaireActivity

/**
 * Questionnaire item whose answer is entered after tapping the answer row and shown as text.
 */
class QuestionnaireStyle6(mContext:QuestionnaireActivity, callback:QuestionnaireActivity)
    :MagicItem<QuestionnaireStyleEntity> {
    lateinit var callback: IQuestionnaireCallback
    val context: Context = mContext

    override fun matches(entity: QuestionnaireStyleEntity): Boolean {
        return entity.style == QuestionnaireStyleEntity.STYLE_6
    }

    override fun getLayoutId(): Int {
        return R.layout.item_questionnaire_style6
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {}

    override fun bindViewHolder(
        holder: MagicViewHolder,
        data: QuestionnaireStyleEntity,
        elementIndex: Int
    ) {
        // The binding is created again on each bind, and every view change below applies to the
        // current entity.
        val binding = ItemQuestionnaireStyle6Binding.bind(holder.itemView)
        val questionDescribe = data.mateData?.question_describe
        // Both null and empty descriptions hide the description group.
        if (questionDescribe.isNullOrEmpty()){
            binding.groupDescribe.visibility = View.GONE
        }else{
            binding.groupDescribe.visibility = View.VISIBLE
            binding.describe.text = questionDescribe
        }
        // The !! runs only when mateData is non-null, because the safe-call comparison is
        // otherwise false. Index 5 with title Comments gives "Q5. Comments *".
        if (data.mateData?.question_isrequired == "1") {
            val required="Q$elementIndex. ${data.mateData!!.question_title} *"
            binding.title.text=TextViewUtil.highlightKeyword(ContextCompat.getColor(
                context,
                R.color.red_FF3B30),required,"*")
        }else{
            // When the title is missing, the label keeps only its prefix, for example "Q5. ".
            val required="Q$elementIndex. ${data.mateData?.question_title?:""}"
            binding.title.text=required
        }
        // The answer button starts with no tap handler; when canVote is not "1", the answer text shows
        // the stored answer.
        binding.btnAnswer.setOnClickListener(null)
        if (data.canVote != "1"){
            binding.answer.text = data.mateData?.answer
        }
        // A completed answer is shown in the gray_333333 colour with no tap handler.
        if (data.canVote == "1"){
            if (data.isComplete == "1"){
                binding.answer.text = data.mateData?.answer
                binding.answer.setTextColor(ContextCompat.getColor(context,R.color.gray_333333))
            }else{
                // This branch alone installs a handler. Because the handler was cleared above, a
                // recycled row that is now complete or closed keeps no handler from an earlier
                // bind.
                binding.btnAnswer.setOnClickListener(MultiClickListener(this,
                    3,binding,data))
            }
        }
    }
}
