/*
 * Removes a tapped teacher tag from the shared list and brings the activity's view model and
 * layout in line with the tags that remain.
 */
package com.melvovan.welvora.ui.studentWarm

import android.view.View
import com.alibaba.fastjson.JSON
import com.melvovan.welvora.common.model.response.KidTeacherJsonModel
import com.melvovan.welvora.ui.studentWarm.adapter.ITeacherTagBack

class TeacherTagListener(
    private val tags: ArrayList<KidTeacherJsonModel>,
    private val activity: KidWarmApplyActivity
) : ITeacherTagBack {


    /**
     * Mutates the caller's list in place, and an out-of-range index throws. The remaining tags are
     * re-serialized with fastjson, or cleared to null with the empty group shown once none are
     * left.
     */
    override fun onTagSelected(index: Int) {
        tags.removeAt(index)
        if (tags.isEmpty()) {
            activity.viewModel.selectedTeachersJson = null
            activity.mBinding.teacherEmptyGroup.visibility = View.VISIBLE
        } else {
            activity.viewModel.selectedTeachersJson = JSON.toJSONString(tags)
            activity.mBinding.teacherEmptyGroup.visibility = View.GONE
        }
        activity.updateSubmitButton() // 每次操作后都要更新提交按钮状态
    }

}
