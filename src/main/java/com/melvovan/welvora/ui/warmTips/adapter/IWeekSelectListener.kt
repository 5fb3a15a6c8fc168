/*
 * Callback through which a tapped weekday cell reports its date.
 */
package com.melvovan.welvora.ui.warmTips.adapter

interface IWeekSelectListener {
    fun onWeekSelected(date:String)
}
