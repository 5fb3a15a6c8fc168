/*
 * Supplies a fixed row of seven weekday headers for a calendar grid, binding each position's title
 * string into a header view holder.
 */
package com.melvovan.welvora.common.dialog.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.databinding.ItemCalendarTitleLayoutBinding

class CalendarTitleAdapter2(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The item count and order come from this list, which starts with Sunday at position 0.
     */
    val weekdayTitles = arrayListOf("日", "一", "二", "三", "四", "五", "六")
    override fun getItemCount(): Int {
        return weekdayTitles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CalendarTitleViewHolder.
        holder as CalendarTitleViewHolder
        holder.binding.titleText.text = weekdayTitles[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCalendarTitleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
        return CalendarTitleViewHolder(binding)
    }


    inner class CalendarTitleViewHolder(val binding: ItemCalendarTitleLayoutBinding) : RecyclerView.ViewHolder(binding.rootLayout)
}
