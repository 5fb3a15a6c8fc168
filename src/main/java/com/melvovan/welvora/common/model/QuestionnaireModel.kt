/*
 * Holds one questionnaire question with its options and answer, storing every scalar field, even
 * score and required flag, as text.
 */
package com.melvovan.welvora.common.model

import java.io.File
import java.io.Serializable

data class QuestionnaireModel(
        val answer: String?,
        val option: List<Option>,
        val question_content: String,
        val question_date: String,
        val question_describe: String,
        val question_id: String,
        val question_imgslist: String?,
        val question_isrequired: String,
        val question_score: String,
        val question_title: String,
        val question_type: String,
        var question_videourl: String?
) : Serializable {
        /**
         * Because imgs and videoFile are declared in the body, they stay out of equals, hashCode,
         * copy and toString, so setting them never changes equality.
         */
        var imgs: List<String>? = null
        var videoFile: File? = null

}
