/*
 * Cancels the given animator set and then dismisses the coupon dialog, allowing state loss,
 * whatever type value the listener was built with.
 */
package com.melvovan.welvora.ui.login.dialog

import android.animation.AnimatorSet
import android.view.View

class DismissAnimatorClickListener(
    private val animSet: AnimatorSet,
    private val dialog: CouponDialog,
    private val type: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Cancelling before dismissing stops the animation while its target views still
                // exist.
                animSet.cancel()//停止動畫
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                animSet.cancel()//停止動畫
                dialog.dismissAllowingStateLoss()
            }
        }
    }

}
