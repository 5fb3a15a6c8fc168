/*
 * Runnable posted after a delay; it reloads the booking list when its mode is 0 and does nothing
 * otherwise.
 */
package com.melvovan.welvora.ui.stuTimeTable

class StuTimeBookDelayedTask(
    private val activity: StuTimeBookActivity,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                activity.loadMyBookList()
            }
            else -> {
                // no-op
            }
        }
    }
}
