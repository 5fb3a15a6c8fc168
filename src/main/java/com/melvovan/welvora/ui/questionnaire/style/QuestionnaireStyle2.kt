/*
 * Renders a STYLE_2 questionnaire question with the same title and description rules as
 * QuestionnaireStyle1, plus an image view that bindViewHolder hides for completed or non-votable
 * questions. While the question is open, edits go through a QuestionnaireStyle2TextWatcher. That
 * watcher records the answer in the entity's answerModel and shows the image only while the input
 * is empty.
 */
package com.melvovan.welvora.ui.questionnaire.style

import com.melvovan.welvora.R
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.melvovan.welvora.common.model.entity.QuestionnaireStyleEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.TextViewUtil
import com.melvovan.welvora.databinding.ItemQuestionnaireStyle2Binding
import com.melvovan.welvora.ui.questionnaire.QuestionnaireActivity

class QuestionnaireStyle2(
    mContext: QuestionnaireActivity,
    callback: QuestionnaireActivity
) : MagicItem<QuestionnaireStyleEntity> {

    lateinit var questionnaireCallback: IQuestionnaireCallback
    private val context: Context = mContext

    override fun matches(entity: QuestionnaireStyleEntity): Boolean {
        return entity.style == QuestionnaireStyleEntity.STYLE_2
    }

    override fun getLayoutId(): Int {
        return R.layout.item_questionnaire_style2
    }

    override fun initHolder(holder: MagicViewHolder, view: View) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, data: QuestionnaireStyleEntity, pos: Int) {
        val viewBinding = ItemQuestionnaireStyle2Binding.bind(holder.itemView)
        val item = data
        val describe = item.mateData?.question_describe
        if (describe.isNullOrEmpty()) {
            viewBinding.describeGroup.visibility = View.GONE
        } else {
            viewBinding.describeText.text = describe
            viewBinding.describeGroup.visibility = View.VISIBLE
        }
        // Only the exact string "1" counts as required; any other value, or a null mateData, takes
        // the plain title branch.
        val isRequired = item.mateData?.question_isrequired == "1"
        if (isRequired) {
            val wholeText = "Q" + pos.toString() + ". " + item.mateData?.question_title + " *"
            val color = ContextCompat.getColor(
                context,
                R.color.red_FF3B30
            )
            viewBinding.titleText.text = TextViewUtil.highlightKeyword(color, wholeText, "*")
        } else {
            val question = item.mateData?.question_title ?: ""
            val wholeText = "Q" + pos.toString() + ". " + question
            viewBinding.titleText.text = wholeText
        }
        // There are three states. canVote "1" with isComplete "1" shows the stored answer
        // read-only. canVote "1" otherwise leaves the input editable with a watcher. Any other
        // canVote disables the input without setting its text.
        if (item.canVote == "1") {
            if (item.isComplete == "1") {
                viewBinding.answerInput.setText(
                    item.mateData?.answer ?: ""
                )
                viewBinding.answerInput.isEnabled = false
                viewBinding.image.visibility = View.GONE
            } else {
                viewBinding.answerInput.isEnabled = true
                viewBinding.answerInput.addTextChangedListener(
                    QuestionnaireStyle2TextWatcher(
                        viewBinding,
                        item
                    )
                )
            }
        } else {
            viewBinding.answerInput.isEnabled = false
            viewBinding.image.visibility = View.GONE
        }
        // Assigning this listener replaces any one set on an earlier bind of this row; this one
        // does nothing with focus changes.
        viewBinding.answerInput.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->

        }
    }
}
