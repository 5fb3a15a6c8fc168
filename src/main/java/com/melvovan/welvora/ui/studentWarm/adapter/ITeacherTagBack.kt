package com.melvovan.welvora.ui.studentWarm.adapter

/**
 * Callback that ItemClickHandler kind 8 calls with the tapped position.
 */
interface ITeacherTagBack {
    fun onTagSelected(position : Int)
}
