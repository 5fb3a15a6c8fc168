package com.melvovan.welvora.ui.attendanceRecord

class AttendanceRefreshTask(
    private val activity: AttendanceRecordActivity,
    private val mode: Int
) : Runnable {

    override fun run() {
        // Mode 0 requests again as is; any other mode resets the page index first.
        when (mode) {
            0 -> {
                activity.viewModel.loadRecordList()
            }

            else -> {
                // The reset must come first so that this load requests page 0.
                activity.viewModel.page = 0
                activity.viewModel.loadRecordList()
            }
        }
    }

}
