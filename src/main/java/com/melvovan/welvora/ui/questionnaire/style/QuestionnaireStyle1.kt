/*
 * Renders a free-text questionnaire question for entities whose style is STYLE_1 in a
 * MagicItem-based list. bindViewHolder fills the numbered title, marks required questions with a
 * red "*" and shows the description only when one is present. It then decides from canVote and
 * isComplete whether the answer box is editable. While the box is editable, a
 * QuestionnaireStyle1TextWatcher copies each edit into the entity's answerModel, and the watcher
 * is kept in the EditText's tag so the next bind of a recycled row can detach it.
 */
package com.melvovan.welvora.ui.questionnaire.style

import com.melvovan.welvora.R
import android.content.Context
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.melvovan.welvora.common.model.entity.QuestionnaireStyleEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.TextViewUtil
import com.melvovan.welvora.databinding.ItemQuestionnaireStyle1Binding
import com.melvovan.welvora.ui.questionnaire.QuestionnaireActivity

class QuestionnaireStyle1(
    mContext: QuestionnaireActivity,
    callback: QuestionnaireActivity
) : MagicItem<QuestionnaireStyleEntity> {

    lateinit var questionnaireCallback: IQuestionnaireCallback
    private val context: Context = mContext

    override fun matches(entity: QuestionnaireStyleEntity): Boolean {
        return entity.style == QuestionnaireStyleEntity.STYLE_1
    }

    override fun getLayoutId(): Int {
        return R.layout.item_questionnaire_style1
    }

    override fun initHolder(holder: MagicViewHolder, view: View) {}

    override fun bindViewHolder(holder: MagicViewHolder, data: QuestionnaireStyleEntity, pos: Int) {
        // bind runs on every bind because initHolder keeps nothing, so the views are looked up
        // again each time.
        val viewBinding = ItemQuestionnaireStyle1Binding.bind(holder.itemView)
        val item = data
        val describe = item.mateData?.question_describe
        if (describe.isNullOrEmpty()) {
            viewBinding.describeGroup.visibility = View.GONE
        } else {
            viewBinding.describeText.text = describe
            viewBinding.describeGroup.visibility = View.VISIBLE
        }
        val isRequired = item.mateData?.question_isrequired == "1"
        if (isRequired) {
            // pos is used as given, e.g. pos 3 with the title "Age" gives "Q3. Age *". The "*" is
            // also passed to TextViewUtil.highlightKeyword together with the color.
            val wholeText = "Q" + pos.toString() + ". " + item.mateData?.question_title + " *"
            val color = ContextCompat.getColor(
                context,
                R.color.red_FF3B30
            )
            viewBinding.titleText.text = TextViewUtil.highlightKeyword(color, wholeText, "*")
        } else {
            // A missing title leaves just the prefix; for example, pos 2 gives "Q2. ".
            val question = item.mateData?.question_title ?: ""
            val wholeText = "Q" + pos.toString() + ". " + question
            viewBinding.titleText.text = wholeText
        }
        (viewBinding.answerEdit.tag as? TextWatcher)?.let {
            viewBinding.answerEdit.removeTextChangedListener(it)
        }
        viewBinding.answerEdit.tag = null
        if (item.canVote == "1") {
            if (item.isComplete == "1") {
                viewBinding.answerEdit.setText(
                    item.mateData?.answer ?: ""
                )
                viewBinding.answerEdit.isEnabled = false
            } else {
                viewBinding.answerEdit.isEnabled = true
                // Prefers the unsent draft in answerModel over the stored answer, so a row
                // scrolled back into view keeps what was typed. The watcher is added only after
                // setText, so this prefill does not create an answerModel.
                viewBinding.answerEdit.setText(item.answerModel?.tasksubmit_content ?: item.mateData?.answer ?: "")
                val watcher = QuestionnaireStyle1TextWatcher(
                    item
                )
                viewBinding.answerEdit.addTextChangedListener(watcher)
                viewBinding.answerEdit.tag = watcher
            }
        } else {
            viewBinding.answerEdit.setText(item.mateData?.answer ?: "")
            viewBinding.answerEdit.isEnabled = false
        }
    }

}
