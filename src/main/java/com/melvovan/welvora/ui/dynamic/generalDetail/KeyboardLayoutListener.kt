/*
 * Watches layout passes of a screen's root view to tell whether the soft keyboard is open, and
 * reacts in a way chosen by mode. Each pass compares the bottom of the visible window frame with
 * the root height, and a gap above 15% of that height counts as the keyboard. Mode 0 swaps the
 * reply screen's action and send groups. Mode 1 and any other mode schedule a delayed scroll while
 * the keyboard is open and release the input's focus when it closes.
 */
package com.melvovan.welvora.ui.dynamic.generalDetail

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.ui.familyConnection.FamilyConnectionActivity
import com.melvovan.welvora.ui.familyConnection.ScrollToEndRunnable
import com.melvovan.welvora.ui.myWorks.DelayedActionRunnable
import com.melvovan.welvora.ui.myWorks.MyWorkDetailActivity

/**
 * The activity must be the type that mode expects (0: GeneralReplyActivity, 1:
 * FamilyConnectionActivity, any other value: MyWorkDetailActivity), or the cast in onGlobalLayout
 * throws ClassCastException.
 */
class KeyboardLayoutListener(
    private val rootView: View,
    private val activity: BaseActivity,
    private val mode: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {

        when(mode) {
            0 -> {
                activity as GeneralReplyActivity
                val r = Rect()
                rootView.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = rootView.rootView.height
                // Worked numbers: with a root height of 2000 and a visible bottom of 1100 the gap
                // is 900, above the 300 threshold, so the keyboard counts as open. A gap of 100
                // left by a navigation bar stays below the threshold and counts as closed.
                val keypadHeight = screenHeight - r.bottom
                if (keypadHeight > screenHeight * 0.15) { // 软键盘弹出
                    activity.mBinding.actionGroup.visibility= View.INVISIBLE
                    activity.mBinding.sendGroup.visibility= View.VISIBLE
                } else { // 软键盘收起
                    activity.mBinding.actionGroup.visibility= View.VISIBLE
                    activity.mBinding.sendGroup.visibility= View.GONE
                }
            }
            1 -> {
                activity as FamilyConnectionActivity
                val r = Rect()
                rootView.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = rootView.rootView.height
                val keypadHeight = screenHeight - r.bottom
                if (keypadHeight > screenHeight * 0.15) { // 软键盘弹出
                    activity.mBinding.nestedScrollView.postDelayed(
                        ScrollToEndRunnable(activity),
                        300
                    )
                } else { // 软键盘收起
                    // Clearing focus and then marking the field focusable in touch mode lets a
                    // later tap focus it again and bring the keyboard back.
                    activity.mBinding.submitEdit.clearFocus()
                    activity.mBinding.submitEdit.isFocusable = false
                    activity.mBinding.submitEdit.isFocusableInTouchMode = true
                }
            }
            else -> {
                activity as MyWorkDetailActivity
                val r = Rect()
                rootView.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = rootView.rootView.height
                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                val keypadHeight = screenHeight - r.bottom
                if (keypadHeight > screenHeight * 0.15) { // 软键盘弹出
                    activity.mBinding.scrollView.postDelayed(
                            DelayedActionRunnable(activity, 1), 300
                    )
                } else { // 软键盘收起
                    activity.mBinding.commentEdit.clearFocus()
                    activity.mBinding.commentEdit.isFocusable=false
                    activity.mBinding.commentEdit.isFocusableInTouchMode = true
                }
            }
        }
    }

}
