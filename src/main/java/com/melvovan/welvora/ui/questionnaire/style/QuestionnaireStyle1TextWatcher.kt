/*
 * Records the current text of an answer box into the entity's answerModel after every edit. It
 * replaces the previous model with one holding the question's id and type and the full text,
 * treats a null Editable as empty and records nothing when mateData is null.
 */
package com.melvovan.welvora.ui.questionnaire.style

import android.text.Editable
import android.text.TextWatcher
import com.melvovan.welvora.common.model.entity.QuestionnaireAnswerModel
import com.melvovan.welvora.common.model.entity.QuestionnaireStyleEntity

class QuestionnaireStyle1TextWatcher(private val item: QuestionnaireStyleEntity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val content = (s ?: "").toString()
        item.mateData?.let {
            item.answerModel = QuestionnaireAnswerModel(
                question_id = it.question_id,
                tasksubmit_type = it.question_type,
                tasksubmit_content = content
            )
        }
    }

}
