package com.melvovan.welvora.ui.familyConnection

/**
 * Holds the activity only to reach its binding's nestedScrollView when run.
 */
class ScrollToEndRunnable(private val activity: FamilyConnectionActivity): Runnable {
    override fun run() {
        // 130 = View.FOCUS_DOWN
        activity.mBinding.nestedScrollView.fullScroll(130)
    }
}
