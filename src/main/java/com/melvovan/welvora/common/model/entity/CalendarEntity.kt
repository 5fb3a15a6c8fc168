/*
 * One calendar cell: nullable day text plus three flags, all starting false.
 */
package com.melvovan.welvora.common.model.entity

class CalendarEntity {
    var day: String? = null
    var isCurrentMonth = false
    var isWeek = false
    var isSelect = false
}
