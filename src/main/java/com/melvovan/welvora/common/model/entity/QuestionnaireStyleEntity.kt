/*
 * Holds one questionnaire row: a style code from the companion constants, optional questionnaire
 * data, and head, answer and status fields set after construction.
 */
package com.melvovan.welvora.common.model.entity

import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.QuestionnaireModel

/**
 * 问卷调查风格
 */
class QuestionnaireStyleEntity(val style: Int, val mateData: QuestionnaireModel?) {

    var headModel: BabyCircleModel? = null

    var answerModel: QuestionnaireAnswerModel? = null

    /**
     * These flags are nullable strings, not booleans, and stay null until assigned.
     */
    var isComplete: String? = null

    var canVote: String? = null


    companion object {

        /**
         * These are plain vals, not const, so Java callers reach them through Companion getters.
         */
        val STYLE_HEAD = 200011
        val STYLE_BOTTOM = 300011
        val STYLE_1 = 100011
        val STYLE_2 = 100012
        val STYLE_3 = 100013
        val STYLE_4 = 100014
        val STYLE_5 = 100015
        val STYLE_6 = 100016
        val STYLE_7 = 100017
        val STYLE_8 = 100018


    }
}
