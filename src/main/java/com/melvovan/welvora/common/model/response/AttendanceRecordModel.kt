/*
 * Holds four nullable strings for one attendance record: a name, a day and two times.
 */
package com.melvovan.welvora.common.model.response

data class AttendanceRecordModel(
    val student_cnname: String?,
    val cardlog_daytime: String?,
    val cardlog_clocktime: String?,
    val cardlog_timeTwo: String?
)
