package com.melvovan.welvora.ui.familyConnection

/**
 * Holds the activity only to reach its binding's scrollView when run.
 */
class ScrollToEndRunnable(private val activity: FamilyConnectionActivity): Runnable {
    override fun run() {
        // 130 = View.FOCUS_DOWN
        activity.binding.scrollView.f(130)
    }
}
