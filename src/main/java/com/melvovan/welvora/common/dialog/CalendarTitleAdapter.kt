/*
 * Supplies a RecyclerView with seven fixed weekday header cells: the item count is the size of the
 * titles list, and each bound cell shows the label at its own position, so position 0 gets the
 * first label and position 6 the last.
 */
package com.melvovan.welvora.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.databinding.ItemCalendarTitleLayoutBinding

class CalendarTitleAdapter(context: Context) : RecyclerView.Adapter<CalendarTitleAdapter.CalendarTitleViewHolder>() {

    private val titles = arrayListOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    /**
     * Keeps the binding so onBindViewHolder can reach titleText directly; the item's root view is
     * the binding's rootLayout.
     */
    inner class CalendarTitleViewHolder(val binding: ItemCalendarTitleLayoutBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    override fun getItemCount(): Int {
        return titles.count()
    }

    override fun onBindViewHolder(holder: CalendarTitleViewHolder, position: Int) {
        holder.binding.titleText.text = titles[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarTitleViewHolder {
        val binding = ItemCalendarTitleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
        return CalendarTitleViewHolder(binding)
    }

}
