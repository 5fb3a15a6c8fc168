/*
 * Runs once per animation frame and turns the animator's progress into layout values. Each frame
 * it scales the stored margins and top padding by the animated fraction, writes them into the
 * shared layoutParams, and pushes both onto the fragment's bodyLayout. The cast assumes
 * layoutParams is a LinearLayout.LayoutParams; any other type throws on the first frame.
 */
package com.melvovan.welvora.ui.neighboringStore.fragment

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Animates bodyLayout from inset margins toward edge-to-edge while padding grows in.
 */
class StoreChooseAnimListener(private val horizontalMargin: Int, private val topMargin: Int, private val paddingTop: Int, private val layoutParams: ViewGroup.LayoutParams, private val fragment: StoreChooseFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val fraction = animator.animatedFraction
        // The side margins lose exactly what the bottom padding gains. For example,
        // horizontalMargin 40 at fraction 0.25 gives current 10, so the left and right margins
        // become 30 and the bottom padding becomes 10.
        val currentHorizontalMargin = (horizontalMargin * fraction)
        val currentPaddingTop = (paddingTop * fraction)
        // Shrinks linearly to zero. For example, topMargin 20 at fraction 0.25 gives 15.
        val currentTopMargin = (topMargin - topMargin * fraction)
        (layoutParams as LinearLayout.LayoutParams).leftMargin = (horizontalMargin - currentHorizontalMargin).toInt()
        (layoutParams as LinearLayout.LayoutParams).rightMargin = (horizontalMargin - currentHorizontalMargin).toInt()
        (layoutParams as LinearLayout.LayoutParams).topMargin = currentTopMargin.toInt()
        fragment.mBinding.bodyLayout.setPadding(0, currentPaddingTop.toInt(), 0, currentHorizontalMargin.toInt())
        // Reassigning the params is what makes the view lay out again with the new margins.
        fragment.mBinding.bodyLayout.layoutParams = layoutParams
    }
}
