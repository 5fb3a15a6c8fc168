/*
 * Runnable posted after a delay; it makes the class-detail activity fetch its data when the mode
 * is 0.
 */
package com.melvovan.welvora.ui.stuTimeTable

class StuTimeTableClassDetailDelayedTask(
    private val activity: StuTimeTableClassDetailActivity,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> activity.fetchClassDetail()
            else -> {
                // no-op
            }
        }
    }
}
