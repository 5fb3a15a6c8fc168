/*
 * Wraps a nullable list of calendar date entries.
 */
package com.melvovan.welvora.common.model.response

data class CalendarDateListModel(
    val list: List<CalendarDateModel>?
)
