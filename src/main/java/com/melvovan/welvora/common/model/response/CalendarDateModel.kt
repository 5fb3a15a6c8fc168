/*
 * Holds mutable state for one calendar date; by default it is non-empty and unselected, with month
 * "1", year "2024" and week -1. As a plain class, instances compare by identity.
 */
package com.melvovan.welvora.common.model.response

class CalendarDateModel {
    var isEmptyDate = false
    var isSelect = false
    var month: String? = "1"
    var week = -1
    var year: String? = "2024"
    var status: String? = null
    var day: String? = null
    var is_read: String? = null
}
