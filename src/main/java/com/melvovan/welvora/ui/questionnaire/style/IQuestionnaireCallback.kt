package com.melvovan.welvora.ui.questionnaire.style

/**
 * Callbacks for selecting or removing an item by its position, and for submitting.
 */
interface IQuestionnaireCallback {
    fun onItemSelected(itemPosition: Int)
    fun onSubmit()
    fun onItemRemoved(itemPosition: Int)
}
