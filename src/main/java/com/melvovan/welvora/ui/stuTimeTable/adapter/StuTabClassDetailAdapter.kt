/*
 * Binds each StuTab0Model of a class-detail list into one row that shows the hour day, the class
 * names, the classroom, the hour name, the teacher, an hour-way tag and a status badge. The owner
 * sets items, and RecyclerView then calls getItemCount, onCreateViewHolder and onBindViewHolder.
 * This adapter issues no notify calls of its own. Labels and drawables are resolved through the
 * activity passed to the constructor, so binding needs that activity.
 */
package com.melvovan.welvora.ui.stuTimeTable.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.StuTab0Model
import com.melvovan.welvora.databinding.ItemStuTimeClassDetailLayoutBinding
import com.melvovan.welvora.ui.stuTimeTable.StuTimeTableClassDetailActivity

class StuTabClassDetailAdapter constructor(mContext: StuTimeTableClassDetailActivity) : RecyclerView.Adapter<StuTabClassDetailAdapter.StuTabTimeClassDetailViewHolder>() {
    /**
     * Null counts as an empty list. The setter only stores the value, so the owner must notify the
     * adapter after replacing it.
     */
    var items: MutableList<StuTab0Model>? = null
    private val context: Context = mContext
    /**
     * Resolved on first use and then reused for every row. It is shown whenever hour_way is
     * anything other than "1".
     */
    private val tag1: String by lazy {
        context.getString(R.string.module_stuTimeTable_otherHourWay)
    }
    /**
     * This label is shown only when hour_way equals "1".
     */
    private val tag2: String by lazy {
        context.getString(R.string.module_stuTimeTable_hourWay1)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: StuTabTimeClassDetailViewHolder, position: Int) {
        val data: StuTab0Model? = if (items != null) {
            // An out-of-range position returns before any view is touched, so the recycled row
            // keeps whatever it showed before.
            if (position !in 0..items!!.lastIndex) return
            items?.get(position)
        } else {
            null
        }
        // Null data also falls into the else branch, so a missing model still gets the tag1 label
        // and the corner_4d89ff_5 background.
        if (data?.hour_way == "1") {
            holder.binding.tvHourWay.text = tag2
            holder.binding.tvHourWay.background = ContextCompat.getDrawable(context, R.drawable.corner_green_5)
        }else {
            holder.binding.tvHourWay.text = tag1
            holder.binding.tvHourWay.background = ContextCompat.getDrawable(context, R.drawable.corner_4d89ff_5)
        }
        holder.binding.tvHourDay.text = data?.hour_day
        holder.binding.tvClassCnName.text = data?.class_cnname
        val status = data?.status
        holder.binding.tvStatus.text = status
        // Each branch accepts the same status written in traditional or simplified Chinese
        // characters and sets both the badge background and the text color. A status that matches
        // no branch only has its text set and keeps the styling already on the recycled view.
        when (status) {
            "待確認", "待确认" -> {
                holder.binding.tvStatus.background = ContextCompat.getDrawable(context, R.drawable.corner_pink_12)
                holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_F20544))
            }
            "待預約", "待预约" -> {
                holder.binding.tvStatus.background =
                    ContextCompat.getDrawable(context, R.drawable.corner_orange_12)
                holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF4D00))
            }
            "已預約", "已预约" -> {
                holder.binding.tvStatus.background =
                    ContextCompat.getDrawable(context, R.drawable.corner_booked_12)
                holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_booked))
            }
            "已上課", "已上课" -> {
                holder.binding.tvStatus.background =
                    ContextCompat.getDrawable(context, R.drawable.corner_blue_12)
                holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_000BFF))
            }
            "已約滿", "已约满" -> {
                holder.binding.tvStatus.background =
                    ContextCompat.getDrawable(context, R.drawable.corner_full_12)
                holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_full))
            }
            "未上課", "未上课" -> {
                holder.binding.tvStatus.background =
                    ContextCompat.getDrawable(context, R.drawable.corner_gray_12)
                holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            }
        }
        holder.binding.tvClassEnName.text = data?.class_enname
        holder.binding.tvClassroom.text = data?.classroom_cnname
        holder.binding.tvHourName.text = data?.hour_name
        holder.binding.tvTeacher.text = data?.class_teacher
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StuTabTimeClassDetailViewHolder {
        // Passing false for attachToRoot leaves it to RecyclerView to add the row view to the
        // parent.
        val binding = ItemStuTimeClassDetailLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return StuTabTimeClassDetailViewHolder(binding)
    }

    /**
     * Keeps the inflated binding so that onBindViewHolder can write straight to the row's views.
     */
    inner class StuTabTimeClassDetailViewHolder(val binding: ItemStuTimeClassDetailLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
