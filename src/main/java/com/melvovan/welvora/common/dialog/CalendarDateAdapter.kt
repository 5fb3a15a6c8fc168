/*
 * A RecyclerView adapter that builds its whole list of day cells once, at construction, for
 * MonthCalendar's current month. Starting from the Monday on or before the first of the month, it
 * adds whole weeks of seven yyyy-MM-dd strings until a week ends outside the month or six weeks
 * are built. It then flattens those weeks into one list that a seven-column grid shows row by row.
 * Binding puts the string at each position into dateText.
 */
package com.melvovan.welvora.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.common.utils.MonthCalendar
import com.melvovan.welvora.databinding.ItemCalendarDate1LayoutBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarDateAdapter(context: Context) :
    RecyclerView.Adapter<CalendarDateAdapter.CalendarDateViewHolder>() {

    val monthCalendar: MonthCalendar by lazy {
        MonthCalendar()
    }

    // 显示在季历上的日期结构
    var dates: ArrayList<String>? = null


    inner class CalendarDateViewHolder(val binding: ItemCalendarDate1LayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun getItemCount(): Int {
        return dates?.size ?: 0
    }

    init {
        val ds: ArrayList<ArrayList<String>> = arrayListOf()
        // A clone is changed, so moving back to the first and stepping through days leaves
        // MonthCalendar's own calendar untouched.
        val calendar = monthCalendar.calendar.clone() as Calendar
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val month = calendar.get(Calendar.MONTH)

        var diff = 0
        var dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // Sunday is 1 here, so it steps back 6 days. Other days step back to Monday, e.g.
        // Wednesday (4) gives 2 - 4 = -2.
        diff = if (dayOfWeek == 1) {
            -6
        } else {
            1 - dayOfWeek + 1
        }
        calendar.add(Calendar.DAY_OF_MONTH, diff)
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var dayList: ArrayList<String> = arrayListOf()

        // The grid holds at most six rows of seven consecutive days, formatted yyyy-MM-dd,
        // starting from that Monday.
        loop@ for (i in 0 until 6) {
            dayList = arrayListOf()
            repeat(7) {
                val dateStr = dateFormat.format(calendar.time)
                dayList.add(dateStr)
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            ds.add(dayList)
            // The check runs after a full week is added: if a month's last day is a Sunday, the
            // next day is already in the following month and no trailing week is added.
            if (calendar.get(Calendar.MONTH) != month) {
                break@loop
            }
        }

        // Rows become one flat list so position n maps to row n / 7, column n % 7.
        val ss = arrayListOf<String>()
        ds.forEach {
            it.forEach { s ->
                ss.add(s.trim())
            }
        }
        this.dates = ss
    }

    override fun onBindViewHolder(holder: CalendarDateViewHolder, position: Int) {
        var text: String? = null
        dates?.let {
            // Out-of-range positions return without binding, leaving the recycled view's previous
            // text.
            if (position < 0 || position > it.lastIndex) {
                return
            }
            text = it[position]
        }

        holder.binding.apply {
            dateText.text = text
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDateViewHolder {
        val binding =
            ItemCalendarDate1LayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarDateViewHolder(binding)
    }

}
