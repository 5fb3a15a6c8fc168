/*
 * A week-day cell; equals and hashCode use day, week and isFocus, never date.
 */
package com.melvovan.welvora.common.model.entity

data class RecipeWeekEntity(var day: String, val week: String, var isFocus: Boolean) {
    //日期
    var date: String? = null
}
