/*
 * Shows selectable course rows and reports the current selection to a callback that drives a
 * submit button. Tapping a row flips that model's isSelect, redraws the row and calls
 * updateSubmitButton. That method counts the selected items and passes a label and a flag to
 * submitLesson. The isSelect flags on the models are the only selection state, so whoever sets
 * items also decides the starting selection.
 */
package com.melvovan.welvora.ui.stuTimeTable.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.StuTab0Model
import com.melvovan.welvora.databinding.ItemStuTimeCourseLayoutBinding
import com.melvovan.welvora.ui.stuTimeTable.fragment.MyStuLesson

class StuTabCourseAdapter constructor(
    private val context: Context,
    callback: MyStuLesson,
) : RecyclerView.Adapter<StuTabCourseAdapter.StuTabTimeCourseViewHolder>() {

    companion object {
        /**
         * Serves both as the empty item count and as the text "0" that updateSubmitButton replaces
         * inside the resource label.
         */
        private const val EMPTY_COUNT = 0
    }
    var items: MutableList<StuTab0Model>? = null
    /**
     * The MyStuLesson argument is stored as StuTimeSubmitLesson, so it must be a subtype of that
     * type.
     */
    private val callback: StuTimeSubmitLesson = callback


    /**
     * Does nothing when items is null or empty, so the callback keeps its last label. With 5 items
     * and 2 selected, it sends the label with each "0" replaced by "2" and passes false. With all
     * 5 selected, it sends "5" and true. With none selected, it sends the unchanged label and
     * false.
     */
    fun updateSubmitButton() {
        if (!items.isNullOrEmpty()) {
            // 1.獲取選中數據的size
            val total = items!!.size
            val selectedSize = items!!.count { it.isSelect }
            val reservation = context.getString(R.string.module_stuTimeTable_courseSubmitTitle)
            if (selectedSize == EMPTY_COUNT) {
                callback.submitLesson(reservation, false)
                return
            }
            if (selectedSize == total) {
                callback.submitLesson(
                    reservation.replace(
                        EMPTY_COUNT.toString(),
                        selectedSize.toString()
                    ), isUse = true
                )
                return
            }
            callback.submitLesson(
                reservation.replace(
                    EMPTY_COUNT.toString(),
                    selectedSize.toString()
                ), isUse = false
            )

        }
    }


    override fun getItemCount(): Int {
        return items?.size ?: EMPTY_COUNT
    }

    override fun onBindViewHolder(holder: StuTabTimeCourseViewHolder, position: Int) {
        val data = if (items != null) {
            if (position !in 0..items!!.lastIndex) return
            items?.get(position)
        } else {
            null
        }
        holder.binding.tvClassCnName.text = data?.class_cnname
        holder.binding.tvHourName.text = data?.hour_name
        holder.binding.tvTeacher.text = data?.class_teacher
        holder.binding.tvHourDay.text = data?.hour_day
        holder.binding.tvUnitEarning.text = data?.coursebalance_unitearning
        // A null model shows the unchecked icon.
        if (data?.isSelect == true) {
            holder.binding.ivSelect.setImageResource(R.mipmap.img_checked)

        } else {
            holder.binding.ivSelect.setImageResource(R.mipmap.img_unchecked)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StuTabTimeCourseViewHolder {
        val binding = ItemStuTimeCourseLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return StuTabTimeCourseViewHolder(binding)
    }

    inner class StuTabTimeCourseViewHolder(val binding: ItemStuTimeCourseLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Tapping an item toggles its selection and refreshes the submit button
            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while the holder has no bound item.
                // getOrNull then yields null, so the tap is ignored.
                val pos = adapterPosition
                items?.getOrNull(pos)?.let { bean ->
                    bean.isSelect = !bean.isSelect
                    // Rebinds only this row so that its check icon matches the new flag before the
                    // button label is recomputed.
                    notifyItemChanged(pos)
                    updateSubmitButton()
                }
            }
        }
    }

}
