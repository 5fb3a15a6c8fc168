package com.melvovan.welvora.ui.studentWarm.adapter

/**
 * Callback that TeacherTagAdapter hands to ItemClickHandler.deleteTagImpl with each holder.
 */
interface ITeacherTagBack {
    fun onTagSelected(position : Int)
}
