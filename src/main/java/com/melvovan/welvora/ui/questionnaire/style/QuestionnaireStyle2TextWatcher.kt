/*
 * Tracks edits to a STYLE_2 answer input. After each change it shows the binding's image when the
 * text is empty and hides it otherwise, then replaces the entity's answerModel with the question
 * id, type and full text.
 */
package com.melvovan.welvora.ui.questionnaire.style

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.melvovan.welvora.common.model.entity.QuestionnaireAnswerModel
import com.melvovan.welvora.common.model.entity.QuestionnaireStyleEntity
import com.melvovan.welvora.databinding.ItemQuestionnaireStyle2Binding

class QuestionnaireStyle2TextWatcher(
    private val binding:ItemQuestionnaireStyle2Binding,
    private val item: QuestionnaireStyleEntity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val content = (s ?: "").toString()
        // For example, typing "a" hides the image. Deleting back to "" shows it again and leaves
        // an answerModel whose content is empty, rather than removing the model.
        if (content.isEmpty()) {
            binding.image.visibility = View.VISIBLE
        } else {
            binding.image.visibility = View.GONE
        }
        item.mateData?.let {
            item.answerModel = QuestionnaireAnswerModel(
                question_id = it.question_id,
                tasksubmit_type = it.question_type,
                tasksubmit_content = content
            )
        }
    }
}
