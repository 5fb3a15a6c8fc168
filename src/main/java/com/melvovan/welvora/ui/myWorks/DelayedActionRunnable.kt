/*
 * Runnable for a delayed UI step: action 0 selects MyWorkActivity's first tab, and any other value
 * scrolls MyWorkDetailActivity's scroll view down to the bottom.
 */
package com.melvovan.welvora.ui.myWorks

import com.melvovan.welvora.common.base.BaseActivity

class DelayedActionRunnable(
    private val activity: BaseActivity,
    private val action: Int
): Runnable {
    override fun run() {
        when (action) {
            0 -> (activity as MyWorkActivity).selectTab(0, true)
            else -> (activity as MyWorkDetailActivity).mBinding.scrollView.fullScroll(130)
        }
    }
}
