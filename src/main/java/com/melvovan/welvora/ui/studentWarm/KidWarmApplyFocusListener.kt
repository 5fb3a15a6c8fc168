/*
 * Keeps the three text fields of the apply screen in step with focus. When a field gains focus, it
 * hides its hint, switches its underline to the selected drawable and stores a code in the
 * activity's focusedField: 1 for name, 2 for usage and 3 for note. When it loses focus, the
 * underline returns to normal, the hint comes back only if the field is empty, and focusedField is
 * reset to -1. noteFocusView is made visible when the note field gains focus and hidden when
 * either medicine field does.
 */
package com.melvovan.welvora.ui.studentWarm

import android.view.View
import com.melvovan.welvora.R

// actionId: 0 medicine name field, 1 medicine usage field, other note field
class KidWarmApplyFocusListener(private val activity: KidWarmApplyActivity, private val actionId: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (actionId) {
            0 -> {
                if (hasFocus) {
                    activity.focusedField = 1
                    activity.mBinding.medicineNameHint.visibility = View.GONE
                    activity.mBinding.medicineNameLayout.setBackgroundResource(R.drawable.tv_underline_selected)
                    activity.mBinding.noteFocusView.visibility = View.GONE
                } else {
                    // The elvis guards against a null Editable, so a field with no text still
                    // counts as empty and shows its hint again.
                    if ((activity.mBinding.nameEdit.text ?: "").toString().isEmpty()) {
                        activity.mBinding.medicineNameHint.visibility = View.VISIBLE
                    } else {
                        activity.mBinding.medicineNameHint.visibility = View.GONE
                    }
                    activity.mBinding.medicineNameLayout.setBackgroundResource(R.drawable.tv_underline_normal)
                    // Resetting to -1 on loss means focusedField names a field only while that
                    // field holds focus; the next gain writes its own code.
                    activity.focusedField = -1
                }
            }

            1 -> {
                if (hasFocus) {
                    activity.focusedField = 2
                    activity.mBinding.medicineUsageHint.visibility = View.GONE
                    activity.mBinding.medicineUsageLayout.setBackgroundResource(R.drawable.tv_underline_selected)
                    activity.mBinding.noteFocusView.visibility = View.GONE
                } else {
                    if ((activity.mBinding.useEdit.text ?: "").toString().isEmpty()) {
                        activity.mBinding.medicineUsageHint.visibility = View.VISIBLE
                    } else {
                        activity.mBinding.medicineUsageHint.visibility = View.GONE
                    }
                    activity.mBinding.medicineUsageLayout.setBackgroundResource(R.drawable.tv_underline_normal)
                    activity.focusedField = -1
                }
            }

            else -> {
                if (hasFocus) {
                    activity.focusedField = 3
                    activity.mBinding.noteHint.visibility = View.GONE
                    activity.mBinding.noteLayout.setBackgroundResource(R.drawable.tv_underline_selected)
                    activity.mBinding.noteFocusView.visibility = View.VISIBLE
                } else {
                    // The note field reads its text from lanEdit, and its hint follows the same
                    // empty-text rule as the two medicine fields.
                    if ((activity.mBinding.lanEdit.text ?: "").toString().isEmpty()) {
                        activity.mBinding.noteHint.visibility = View.VISIBLE
                    } else {
                        activity.mBinding.noteHint.visibility = View.GONE
                    }
                    activity.mBinding.noteLayout.setBackgroundResource(R.drawable.tv_underline_normal)
                    activity.focusedField = -1
                }
            }
        }
    }
}
