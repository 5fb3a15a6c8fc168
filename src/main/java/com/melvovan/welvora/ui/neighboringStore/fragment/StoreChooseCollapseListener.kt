/*
 * On each frame the side margins grow with the animated fraction while the top padding shrinks,
 * and the layout params are then reassigned so the change is laid out.
 */
package com.melvovan.welvora.ui.neighboringStore.fragment

import android.animation.ValueAnimator
import android.widget.LinearLayout

/**
 * Takes bodyLayout back from edge to edge to the side margins and top that showSub captured
 * (previousLeftMargin, previousTop), the reverse of StoreChooseAnimListener.
 */
class StoreChooseCollapseListener(private val fragment: StoreChooseFragment, private val layoutParams: LinearLayout.LayoutParams) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val fraction = animator.animatedFraction
        // With previousLeftMargin 40 and fraction 0.5, both side margins become 20 and the top
        // padding becomes half of previousTop; toInt truncates, so 0.75 of 30 gives 22.
        val currentHorizontalMargin = (fragment.previousLeftMargin * fraction).toInt()
        layoutParams.leftMargin = currentHorizontalMargin
        layoutParams.rightMargin = currentHorizontalMargin
        fragment.mBinding.bodyLayout.setPadding(0, (fragment.previousTop * (1 - fraction)).toInt(), 0, 0)
        fragment.mBinding.bodyLayout.layoutParams = layoutParams
    }
}
