/*
 * Applies the teacher picker's result to the apply screen. A missing or empty STAFF_JSON_KEY extra
 * returns early and keeps the previous selection. Otherwise, the raw JSON is stored as
 * selectedTeachersJson, parsed with Gson, and shown in a two-column grid with a fresh
 * TeacherTagAdapter, after which the submit button is refreshed.
 */
package com.melvovan.welvora.ui.studentWarm

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.reflect.TypeToken
import com.melvovan.welvora.common.model.response.KidTeacherJsonModel
import com.melvovan.welvora.ui.studentWarm.adapter.TeacherTagAdapter

class TeacherSelectResultCallback(private val activity: KidWarmApplyActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val stringExtra = result.data?.getStringExtra("STAFF_JSON_KEY")?.takeIf { it.isNotEmpty() } ?: return
        activity.mBinding.teacherHint.visibility = View.GONE
        activity.viewModel.selectedTeachersJson = stringExtra
        // The anonymous TypeToken subclass keeps the ArrayList element type at runtime, so Gson
        // builds KidTeacherJsonModel objects.
        val type = object : TypeToken<ArrayList<KidTeacherJsonModel>>() {}.type
        val listData: ArrayList<KidTeacherJsonModel> = activity.gson.fromJson(stringExtra, type)
        // two columns, vertical
        val layoutManager = GridLayoutManager(activity, 2)
        activity.mBinding.teacherRecycler.layoutManager = layoutManager
        val adapter = TeacherTagAdapter(listData, TeacherTagListener(listData, activity))
        activity.mBinding.teacherRecycler.adapter = adapter
        activity.updateSubmitButton()
    }
}
