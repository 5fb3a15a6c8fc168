/*
 * Binds a list of StuTab0Model records to timetable rows, one row per item, showing hour, class
 * names, classroom, teacher and a status badge styled by its status text. The list in items is set
 * from outside and read again on every count and bind. A null list gives zero rows. Rows with
 * class_type "1" and a status of booked, awaiting booking or full show a booking group with a tip
 * line. Except when the class is full, that group also has a gradient button labelled book or
 * cancel. Each view holder wires that button once, at creation.
 */
package com.melvovan.welvora.ui.stuTimeTable.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.StuTab0Model
import com.melvovan.welvora.common.utils.applyGradient
import com.melvovan.welvora.databinding.ItemStuTimeTabLayoutBinding
import com.melvovan.welvora.ui.setting.fragment.ItemClickHandler
import com.melvovan.welvora.ui.stuTimeTable.fragment.MyStuTable

class StuTabTimeAdapter(private val context: Context, callback: MyStuTable) :
    RecyclerView.Adapter<StuTabTimeAdapter.StuTabTimeViewHolder>() {

    /**
     * Setting a new list calls no notify method here, so the RecyclerView only redraws when told
     * to elsewhere.
     */
    var items: List<StuTab0Model>? = null
    /**
     * The constructor takes MyStuTable but stores it as StuTimeBook, so MyStuTable must implement
     * that interface.
     */
    val callback: StuTimeBook = callback

    /**
     * Both badge labels are loaded from resources on first use and then kept for the adapter's
     * lifetime.
     */
    private val tag1 by lazy { context.getString(R.string.official) }
    private val tag2 by lazy { context.getString(R.string.permanent) }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: StuTabTimeViewHolder, position: Int) {
        val list = items
        val model: StuTab0Model? = if (list != null) {
            // A position outside the current list returns early and leaves the recycled row as it
            // was; for example, position 5 on a five-item list (lastIndex 4).
            if (position < 0 || position > list.lastIndex) return
            list[position]
        } else {
            null
        }
        holder.binding.apply {
            // Only hour_way "1" selects the permanent label and background; any other value,
            // including a null model, gets the official one.
            val isPermanent = model?.hour_way == "1"
            if (isPermanent) {
                tvHourWay.text = tag2
                tvHourWay.background = ContextCompat.getDrawable(context, R.drawable.time_table_bg_button)

            } else {
                tvHourWay.text = tag1
                tvHourWay.background = ContextCompat.getDrawable(context, R.drawable.time_table_btn_bg)
            }

            tvHourDay.text = model?.hour_day
            tvClassCnName.text = model?.class_cnname
            tvStatus.text = model?.status
            // Each branch pairs the traditional and simplified spelling of the same status, since
            // either may arrive.
            when (model?.status) {
                "已預約", "已预约" -> {
                    tvStatus.background = ContextCompat.getDrawable(context, R.drawable.attend_state_btn_btn)
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.appoint))
                }
                "待預約", "待预约" -> {
                    tvStatus.background = ContextCompat.getDrawable(context, R.drawable.attend_state_wait_btn)
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.wait_appoint))
                }
                "已上課", "已上课" -> {
                    tvStatus.background = ContextCompat.getDrawable(context, R.drawable.attend_state_btn_attended)
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.attended))
                }
                "未上課", "未上课" -> {
                    tvStatus.background = ContextCompat.getDrawable(context, R.drawable.attend_state_btn_abs)
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.abs))
                }
                "已約滿", "已约满" -> {
                    tvStatus.background = ContextCompat.getDrawable(context, R.drawable.attend_state_btn_none_btn)
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.full))
                }
                "待確認", "待确认" -> {
                    tvStatus.background = ContextCompat.getDrawable(context, R.drawable.attend_state_btn_booking)
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.booking))
                }
            }

            tvClassEnName.text = model?.class_enname
            tvClassroom.text = model?.classroom_cnname
            tvHourName.text = model?.hour_name
            tvTeacher.text = model?.class_teacher

            // Only class_type "1" can ever show booking controls.
            val setting: Boolean = model?.class_type == "1"

            // The booking area needs class_type "1" and one of three statuses, in either
            // spelling.
            if (model != null && setting && (model.status == "已预约" || model.status == "待预约" || model.status == "已约满" ||
                        model.status == "已預約" || model.status == "待預約" || model.status == "已約滿")) {
                groupBook.visibility = View.VISIBLE

                // A non-empty tips value takes priority over booking_state; for example, empty
                // tips and booking_state "3" show the bookinged string followed by "3". With
                // neither value, the tip line is hidden.
                if (!model.tips.isNullOrEmpty()) {
                    tvTips.text = model.tips
                    tvTips.visibility = View.VISIBLE
                    tvTips.setTextColor(ContextCompat.getColor(context, R.color.appoint))

                } else if (!model.booking_state.isNullOrEmpty()) {
                    tvTips.visibility = View.VISIBLE
                    val booking = context.getString(R.string.bookinged)
                    tvTips.text = booking + model.booking_state
                } else {
                    tvTips.visibility = View.GONE
                }

                // Full classes keep the group and tip line visible and hide only the button.
                val status = model.status == "已约满" || model.status == "已約滿"
                if (status) {
                    tvBook.visibility = View.GONE
                } else {
                    tvBook.visibility = View.VISIBLE
                    val colors = intArrayOf(
                        ContextCompat.getColor(context, R.color.bg_btn_orange),
                        ContextCompat.getColor(context, R.color.bg_btn_yellow)
                    )
                    // The gradient uses the orange colour first, then the yellow one, in that
                    // order.
                    tvBook.applyGradient(colors)
                    // Only the awaiting and booked statuses reach this point, and they map to the
                    // book and cancel labels; full was filtered out above.
                    when (model.status) {
                        "待预约", "待預約" -> {
                            tvBook.text = context.getString(R.string.book)
                        }
                        "已预约", "已預約" -> {
                            tvBook.text = context.getString(R.string.cancle)
                        }
                    }
                }
            } else {
                // Rows that fail the check hide the whole group, for example the attended, absent
                // or awaiting-confirmation statuses.
                groupBook.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StuTabTimeViewHolder {
        val binding =
            ItemStuTimeTabLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StuTabTimeViewHolder(binding)
    }

    inner class StuTabTimeViewHolder(val binding: ItemStuTimeTabLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder, not on each bind, so it gets the adapter
            // and holder rather than a bound model.
            binding.tvBook.setOnClickListener(ItemClickHandler(4, this@StuTabTimeAdapter, this))
        }
    }
}
