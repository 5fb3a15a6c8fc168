/*
 * Selects the first tab of the activity's tab layout, doing nothing if that tab is absent.
 */
package com.melvovan.welvora.ui.studentWarm

class SelectFirstTabRunnable(private val activity: StudentWarmActivity) : Runnable {
    override fun run() {
        val tab = activity.binding.tabLayout.getTabAt(0)
        tab?.select()
    }
}
