/*
 * Changes the message box's look with its focus by hiding or showing the edit icon and switching
 * editLayout between two rounded drawables.
 */
package com.melvovan.welvora.ui.familyConnection

import android.view.View
import androidx.core.view.isVisible
import com.melvovan.welvora.R

class SubmitFocusListener(private val activity: FamilyConnectionActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // With focus, the icon is hidden; without focus, the icon returns along with the other
        // background.
        if (hasFocus) {
            activity.mBinding.editIcon.isVisible = false
            activity.mBinding.editLayout.setBackgroundResource(R.drawable.shape_solid_7c92f2_round_10)
        } else {
            activity.mBinding.editIcon.isVisible = true
            activity.mBinding.editLayout.setBackgroundResource(R.drawable.shape_solid_b2b2b2_round_10)
        }
    }
}
