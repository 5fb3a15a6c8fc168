/*
 * Swaps the comment box's background as it gains or loses focus, using edit_background while
 * focused and e_bg otherwise.
 */
package com.melvovan.welvora.ui.myWorks

import android.view.View

import com.melvovan.welvora.R

class FocusBackgroundListener(
    private val activity: MyWorkDetailActivity
): View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if(hasFocus) {
            activity.mBinding.commentEdit.setBackgroundResource(R.drawable.edit_background)
        } else {
            activity.mBinding.commentEdit.setBackgroundResource(R.drawable.e_bg)
        }
    }
}
