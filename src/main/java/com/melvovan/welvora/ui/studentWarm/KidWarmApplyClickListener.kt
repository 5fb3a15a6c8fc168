/*
 * Handles every click on the note apply screen, choosing the action by the id given at
 * construction. The two type clicks swap the checkbox images, show or hide the medicine name and
 * usage rows, store noteType as "1" or "2" and refresh the submit button. Submit validates against
 * that stored type, so the rules it applies depend on which type was last clicked. It also needs
 * selectedTeachersJson, which the teacher picker fills through the activity's launcher and
 * TeacherSelectResultCallback.
 */
package com.melvovan.welvora.ui.studentWarm

import android.content.Intent
import android.view.View
import com.alibaba.fastjson.JSON
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.KidMedicinalJsonModel
import com.ms123.enginesdk.utils.ToastUtil2

// actionId: 0 submit, 1 back, 2 choose type "1", 3 choose type "2" (medicine), other pick teachers
class KidWarmApplyClickListener(private val activity: KidWarmApplyActivity, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                // Medicine notes need both remark and extra. When both are present, they are
                // wrapped in a KidMedicinalJsonModel and serialized with fastjson into
                // noteContent, replacing whatever content was there before.
                if (activity.viewModel.noteType == "2") {
                    if (activity.viewModel.remark.isNullOrEmpty() || activity.viewModel.extra.isNullOrEmpty()) {
                        ToastUtil2.showToast(activity.getString(R.string.app_500))
                        return
                    } else {
                        val model = KidMedicinalJsonModel(activity.viewModel.remark ?: "", activity.viewModel.extra ?: "")
                        activity.viewModel.noteContent = JSON.toJSONString(model)
                    }
                }
                // Ordinary notes must carry at least one image, and a null list counts as empty. A
                // noteType other than "1" or "2" skips both checks.
                if (activity.viewModel.noteType == "1") {
                    if (activity.viewModel.noteImages.isNullOrEmpty()) {
                        ToastUtil2.showToast(activity.getString(R.string.app_500))
                        return
                    }
                }
                // Teachers are checked last, so a missing type-specific field shows its message
                // before a missing teacher does. submitNote runs only when every check passes.
                if (activity.viewModel.selectedTeachersJson.isNullOrEmpty()) {
                    ToastUtil2.showToast(activity.getString(R.string.app_501))
                } else {
                    activity.viewModel.submitNote()
                }
            }

            1 -> activity.finish()

            2 -> {
                activity.mBinding.normalTypeCheck.setImageResource(R.mipmap.checkbox_selected)
                activity.mBinding.medicineTypeCheck.setImageResource(R.mipmap.checkbox_unselected)
                activity.mBinding.nameTitle.visibility = View.GONE
                activity.mBinding.medicineNameLayout.visibility = View.GONE
                activity.mBinding.useTitle.visibility = View.GONE
                activity.mBinding.medicineUsageLayout.visibility = View.GONE
                activity.viewModel.noteType = "1"
                activity.updateSubmitButton()
            }

            3 -> {
                activity.mBinding.normalTypeCheck.setImageResource(R.mipmap.checkbox_unselected)
                activity.mBinding.medicineTypeCheck.setImageResource(R.mipmap.checkbox_selected)
                activity.mBinding.nameTitle.visibility = View.VISIBLE
                activity.mBinding.medicineNameLayout.visibility = View.VISIBLE
                activity.mBinding.useTitle.visibility = View.VISIBLE
                activity.mBinding.medicineUsageLayout.visibility = View.VISIBLE
                activity.viewModel.noteType = "2"
                activity.updateSubmitButton()
            }

            else -> {
                val intent = Intent(activity, KidWarmTeacherActivity::class.java)
                // Sending the current selection lets the picker start from it; on the first pick
                // no extra is added.
                if (!activity.viewModel.selectedTeachersJson.isNullOrEmpty()) {
                    intent.putExtra("SELECT_JSON_KEY", activity.viewModel.selectedTeachersJson)
                }
                // The picker's answer arrives through the activity's launcher callback, not
                // through this listener.
                activity.launcher.launch(intent)
            }
        }
    }
}
