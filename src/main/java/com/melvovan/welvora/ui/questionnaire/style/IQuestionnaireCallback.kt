package com.melvovan.welvora.ui.questionnaire.style

/**
 * Callbacks for picking photos or a video for the question at a position, and for submitting.
 */
interface IQuestionnaireCallback {
    fun selectPhoto(position: Int)
    fun onSubmit()
    fun selectVideo(position: Int)
}
