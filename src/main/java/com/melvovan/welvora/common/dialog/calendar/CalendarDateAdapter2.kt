/*
 * Shows one month as a grid of day cells driven by the days list, which the owning dialog sets and
 * then refreshes with notifyDataSetChanged. onBindViewHolder decides, for each position, between a
 * filled day cell and a blank one; setupDateItemState then picks the background and text colour
 * from the selection flag and week value, and is_read decides whether group1 is shown and in which
 * colour. Each view holder wires its cell click once, when it is created, through
 * DispatchClickListener with code 3, this adapter and the holder.
 */
package com.melvovan.welvora.common.dialog.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.CalendarDateModel
import com.melvovan.welvora.databinding.ItemCalendarDate2LayoutBinding
import app.option.listeners.DispatchClickListener

//建立 CalendarDateAdapter 類別繼承自 RecyclerView.Adapter，
// 並控制 RecyclerView 的行為
//在 Adapter 底下建立 CalendarDateViewHolder 類別繼承 RecyclerView.ViewHolder
//從 CalendarDateAdapter ，創建“這一個”CalendarDateViewHolder【使用 ItemCalendarDate2LayoutBinding 】
class CalendarDateAdapter2(
    val context: Context,
    mISelectCalendarListener: CalendarDialog2,
) :
    RecyclerView.Adapter<CalendarDateAdapter2.CalendarDateViewHolder>() {

    companion object {
        /**
         * A day must be greater than this value to be drawn, so "0" or a negative day leaves the
         * cell as it was.
         */
        private const val defaultIndex = 0
    }

    val listener: ISelectCalendarListener

    /**
     * Null means no data yet, and getItemCount then reports 0 cells.
     */
    var days: List<CalendarDateModel>? = null

    init {
        // The constructor takes a CalendarDialog2 and keeps it only through its
        // ISelectCalendarListener interface.
        listener = mISelectCalendarListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDateViewHolder {
        //使用ItemCalendarDate2LayoutBinding初始化
        val binding = ItemCalendarDate2LayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CalendarDateViewHolder(binding)
    }

    //綁定日期
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: CalendarDateViewHolder, position: Int) {
        // 位置超出資料範圍時不更新
        val model = days?.let {
            // An out-of-range position returns before any view is touched; a null days list
            // instead leaves model null and falls through to the blank-cell branch.
            if (position < 0 || position > it.lastIndex) return
            it[position]
        }
        val binding = viewHolder.binding
        //名稱及數字資料填入
        if (model != null && !model.isEmptyDate && !model.day.isNullOrEmpty()) {
            // The isNullOrEmpty check above guarantees day is non-empty; toInt still throws
            // NumberFormatException on a non-numeric string such as "a".
            val day = (model.day ?: "0").toInt()
            // For example day "5" becomes 5 and is drawn, while "0" fails this test and nothing in
            // the binding is updated.
            if (day > defaultIndex) {
                binding.textView21.text = day.toString()

                setupDateItemState(model, binding.textView21, binding.view5)
                // "0" and "1" both show group1 but with different colours; any other value,
                // including null, hides it.
                when (model.is_read) {
                    "0" -> {
                        binding.group1.visibility = View.VISIBLE
                        binding.imageView16.setImageResource(R.color.familyconnection_infeedbackday_big_not_complete)
                    }
                    "1" -> {
                        binding.group1.visibility = View.VISIBLE
                        binding.imageView16.setImageResource(R.color.familyconnection_infeedbackday_big_not_replied)
                    }
                    else -> {
                        binding.group1.visibility = View.GONE
                    }
                }
            }
        } else {
            // Placeholder and empty dates are reset fully, because recycled holders may still
            // carry a previous day's text, marker and background.
            binding.textView21.text = ""
            binding.group1.visibility = View.GONE
            binding.view5.setBackgroundResource(R.drawable.expand_button_corner_white)
        }
    }

    @SuppressLint("SetTextI18n")
    inner class CalendarDateViewHolder(val binding: ItemCalendarDate2LayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Registered in init, so each holder gets the listener once instead of on every bind.
            binding.view5.setOnClickListener(DispatchClickListener(3, this@CalendarDateAdapter2, this))
        }
    }

    override fun getItemCount(): Int {
        return days?.size ?: 0
    }

    // 設定日期樣式，日期選中與未選中、周末
    private fun setupDateItemState(
        item: CalendarDateModel,
        dayTextView: TextView,
        container: View
    ) {
        // Week values 1 and 7 differ from other days only in the unselected text colour
        // (titlecolor versus bluetext); a selected cell looks the same on every day.
        val isCurrentWeek = item.week == 1 || item.week == 7
        if (isCurrentWeek) {
            if (item.isSelect) {
                container.setBackgroundResource(R.drawable.expand_button_corner)
                dayTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                container.setBackgroundResource(R.drawable.expand_button_corner_white)
                dayTextView.setTextColor(ContextCompat.getColor(context, R.color.titlecolor))
            }
        } else {
            if (item.isSelect) {
                container.setBackgroundResource(R.drawable.expand_button_corner)
                dayTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                container.setBackgroundResource(R.drawable.expand_button_corner_white)
                dayTextView.setTextColor(ContextCompat.getColor(context, R.color.bluetext))
            }
        }

        when (item.status) {
            "0" -> {
            }

            "1" -> {
            }

            "2" -> {
            }

            else -> {
            }
        }
    }

}
