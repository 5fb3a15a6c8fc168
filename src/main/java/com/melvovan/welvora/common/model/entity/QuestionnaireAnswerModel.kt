/*
 * Holds one answer to a question; only the submitted content can change.
 */
package com.melvovan.welvora.common.model.entity

class QuestionnaireAnswerModel(
    val question_id : String,
    val tasksubmit_type : String?,
    var tasksubmit_content: String?
)
