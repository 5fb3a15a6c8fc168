/*
 * Callback that takes a lesson id and a boolean flag to submit that lesson.
 */
package com.melvovan.welvora.ui.stuTimeTable.adapter

interface StuTimeSubmitLesson {

    fun submitLesson(lessonId: String, isUse: Boolean)
}
