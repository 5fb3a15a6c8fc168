/*
 * Handles the two action buttons of the MyStuLesson fragment, with the type fixed at construction
 * picking the behaviour. Type 0 gathers the selected rows of the fragment's adapter into
 * StuTimeCostLessonModel entries and serializes them with Gson. It then shows a non-cancelable
 * CommonDialog whose cancelCallback passes that JSON to the view model's stuTimeSureSubmit. Any
 * other type toggles selection across all adapter rows.
 */
package com.melvovan.welvora.ui.stuTimeTable.fragment

import android.view.View
import com.google.gson.Gson
import com.melvovan.welvora.R
import com.melvovan.welvora.common.dialog.CommonDialog
import com.melvovan.welvora.common.model.response.StuTimeCostLessonModel
import com.ms123.enginesdk.utils.ToastUtil2

class LessonClickListener (private val lesson: MyStuLesson,private val type:Int):View.OnClickListener{
    override fun onClick(view: View?) {
        when(type){
            0 -> {
                val adapter = lesson.mAdapter
                val selectList = arrayListOf<StuTimeCostLessonModel>()
                adapter.items?.forEach {
                    if (it.isSelect) {
                        selectList.add(StuTimeCostLessonModel(it.companies_id,it.hourstudy_id,it.coursetype_id,it.coursecat_id,it.course_id,it.class_id))
                    }
                }
                // Turning an empty selection into null lets the single isNullOrEmpty check below
                // cover the nothing-selected case.
                val json: String? = if (selectList.isEmpty()) null else Gson().toJson(selectList)
                if (json.isNullOrEmpty()){
                    ToastUtil2.showToast(lesson.getString(R.string.hint_choose_3))
                    // Returning here keeps the dialog from opening when there is nothing to
                    // submit.
                    return
                }
                val dialog = CommonDialog(lesson.getString(R.string.title_confirm_parent), lesson.getString(R.string.hint_sure_choose_2))
                dialog.isCancelable = false
                dialog.confirmCallback = fun() {}
                dialog.cancelCallback = fun() {
                    lesson.viewModel.stuTimeSureSubmit(json)
                }
                dialog.show(lesson.parentFragmentManager, null)
            }
            else -> {
                val adapter = lesson.mAdapter
                if (adapter.items.isNullOrEmpty()){
                    return
                }
                // With 5 rows and 3 selected, 3 < 5 selects all of them; with all 5 selected,
                // every row is cleared.
                val maxCount = if (adapter.items.isNullOrEmpty()) 0 else adapter.items!!.size
                val alreadyCount = adapter.items?.filter { it.isSelect }?.size ?: 0
                if (alreadyCount<maxCount){
                    adapter.items?.forEach { it.isSelect = true }
                }else{
                    adapter.items?.forEach { it.isSelect = false }
                }
                // The submit button state is recomputed before the redraw so that it matches the
                // new selection.
                adapter.updateSubmitButton()
                adapter.notifyDataSetChanged()
            }
        }
    }


}
