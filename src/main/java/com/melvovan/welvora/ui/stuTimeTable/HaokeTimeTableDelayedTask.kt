/*
 * Runnable posted after a delay; for any mode other than 0 it asks the activity to reload the
 * timetable.
 */
package com.melvovan.welvora.ui.stuTimeTable

class HaokeTimeTableDelayedTask(
    private val activity: HaokeTimeTableActivity,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // no-op
            }
            else -> {
                activity.loadTimeTable()
            }
        }
    }
}
