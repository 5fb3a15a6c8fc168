/*
 * Shows seven weekday cells, Monday first, and tracks which date is selected. The caller passes a
 * week's dates to updateWeekDates, which keeps or picks the selection, fills the fixed entries and
 * redraws; onBindViewHolder styles the focused cell. A tap only forwards that cell's date to the
 * listener and does not itself change selectedDate or focus.
 */
package com.melvovan.welvora.ui.warmTips.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.RecipeWeekEntity
import com.melvovan.welvora.common.utils.DateUtil
import com.melvovan.welvora.databinding.ItemRecipeWeekLayoutBinding

import java.util.Calendar

class WeekAdapter(mContext: Context,mIWeekSelectListener: IWeekSelectListener):RecyclerView.Adapter<WeekAdapter.WeekViewHolder>() {
    private val context = mContext
    val weekSelectListener = mIWeekSelectListener
    /**
     * Holds the seven entries built in init, and their order must match the order of dates passed
     * to updateWeekDates.
     */
    val weekEntities = ArrayList<RecipeWeekEntity>()
    var selectedDate:String? = null
    init {
        weekEntities.add(RecipeWeekEntity("1",context.getString(R.string.recipe_type_monday), false))
        weekEntities.add(RecipeWeekEntity("2",context.getString(R.string.recipe_type_tuesday), false))
        weekEntities.add(RecipeWeekEntity("3",context.getString(R.string.recipe_type_wednesday), false))
        weekEntities.add(RecipeWeekEntity("4",context.getString(R.string.recipe_type_thursday), false))
        weekEntities.add(RecipeWeekEntity("5",context.getString(R.string.recipe_type_friday), false))
        weekEntities.add(RecipeWeekEntity("6",context.getString(R.string.recipe_type_saturday), false))
        weekEntities.add(RecipeWeekEntity("7",context.getString(R.string.recipe_type_sunday), false))
    }
    @SuppressLint("NotifyDataSetChanged")
    fun updateWeekDates(list: ArrayList<String>):String? {
        if (selectedDate.isNullOrEmpty()) {
            selectedDate = DateUtil.getCurrentDate()
        }else {
            var index: Int = -1
            if(!selectedDate.isNullOrEmpty()) {
                // Parses selectedDate as year, month and day separated by "-".
                val date: List<String> = selectedDate!!.split("-")
                val calendar: Calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, date[0].toInt())
                // Calendar months are zero-based, so month 3 is stored as 2.
                calendar.set(Calendar.MONTH, date[1].toInt() - 1)
                calendar.set(Calendar.DATE, date[2].toInt())
                // For a Wednesday, DAY_OF_WEEK is 4 and MONDAY is 2, giving index 2, so the third
                // date of the new list becomes selected.
                val week = calendar.get(Calendar.DAY_OF_WEEK)
                // Monday-first index: Monday is 0, Sunday is 6
                index = (if (week == Calendar.SUNDAY) 6 else week - Calendar.MONDAY)
            }
            // An index of -1 or one past the list's end yields null, which leaves the previous
            // selection in place.
            val newDate = list.elementAtOrNull(index)
            if (!newDate.isNullOrEmpty()) {
                selectedDate = newDate
            }
        }
        list.forEachIndexed { index, date ->
            weekEntities[index].apply {
                // Focus needs an exact string match, so the current date is highlighted only if it
                // appears in the list in the same format.
                isFocus = date == selectedDate
                this.date = date
                // For a "yyyy-MM-dd" string this keeps only the day-of-month part.
                day = date.substringAfterLast("-")
            }
        }
        notifyDataSetChanged()
        return selectedDate
    }

    override fun getItemCount(): Int {
        return weekEntities.size
    }

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        weekEntities.getOrNull(position)?.run {
            with(holder.binding) {
                if (isFocus) {
                    weedMeal.visibility = View.VISIBLE
                    weekLayout.setBackgroundResource(R.drawable.item_week_background_focus)
                    weekDayTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
                    weekTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    weedMeal.visibility = View.GONE
                    weekLayout.setBackgroundResource(R.drawable.item_week_background_normal)
                    weekDayTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
                    weekTextView.setTextColor(ContextCompat.getColor(context, R.color.grey))
                }
                weekDayTextView.text = day
                weekTextView.text = week
            }
        }
    }

    inner class WeekViewHolder(val binding: ItemRecipeWeekLayoutBinding) :RecyclerView.ViewHolder(binding.root) {
        init {
            binding.weekLayout.setOnClickListener {
                // absoluteAdapterPosition is -1 when the holder has no position, so getOrNull
                // skips the callback, as does a null date.
                weekEntities.getOrNull(absoluteAdapterPosition)?.date?.let { weekSelectListener.onWeekSelected(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val inflater: View = LayoutInflater.from(parent.context).inflate(R.layout.item_recipe_week_layout, parent, false)
        return WeekViewHolder(ItemRecipeWeekLayoutBinding.bind(inflater))
    }
}
