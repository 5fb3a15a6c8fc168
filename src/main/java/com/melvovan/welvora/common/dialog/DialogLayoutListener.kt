/*
 * Reacts to a global layout pass according to kind: kind 0 treats target as a LoadingDialog and
 * reads its Lottie view's height once it is visible and has width, while any other kind treats
 * target as a View and reads its visible window frame and root view height.
 */
package com.melvovan.welvora.common.dialog

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class DialogLayoutListener(val target: Any, val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 is paired with a target that is not
                // a LoadingDialog.
                val dialog = target as LoadingDialog
                with(dialog.mBinding) {
                    if (lottieView.visibility == View.VISIBLE && lottieView.width > 0) {
                        val animationTop = lottieView.height
                    }
                }
            }

            else -> {
                val view = target as View

                //获取屏幕的可视区域
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)

                //获取屏幕的高度
                val screenHeight = view.rootView.height
            }
        }
    }
}
