/*
 * Fills RecyclerView rows with StuTab0Model timetable entries, using
 * ItemStuTimeAppotinLayoutBinding for each row. The caller assigns models, and the adapter reads
 * that list on every count and bind. onCreateViewHolder inflates a row, and its holder wires the
 * book button once. onBindViewHolder then sets the hour-way label, the course texts and a status
 * badge styled by the status string. It also sets a booking panel that appears only for some class
 * types and statuses.
 */
package com.melvovan.welvora.ui.stuTimeTable.adapter

import com.melvovan.welvora.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.common.model.response.StuTab0Model
import com.melvovan.welvora.common.utils.applyGradient
import com.melvovan.welvora.databinding.ItemStuTimeAppotinLayoutBinding
import com.melvovan.welvora.ui.setting.fragment.ItemClickHandler
import com.melvovan.welvora.ui.stuTimeTable.StuTimeBookActivity

/**
 * The activity is passed twice: one copy is kept as the Context for strings and drawables, the
 * other as the callback typed StuTimeBook.
 */
class StuTabAppointAdapter(mContext: StuTimeBookActivity, callback: StuTimeBookActivity
) : RecyclerView.Adapter<StuTabAppointAdapter.StuTabTimeAppointViewHolder>() {
    val context: Context = mContext
    val callback: StuTimeBook = callback

    /**
     * Both labels are looked up once, on first use during a bind, and reused for every row;
     * context is set at construction, so it is ready by then.
     */
    private val tag1Text by lazy {
        context.getString(R.string.label_24)
    }
    private val tag2Text by lazy {
        context.getString(R.string.label_25)
    }

    inner class StuTabTimeAppointViewHolder(val binding: ItemStuTimeAppotinLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder in init, not on each bind, so recycled rows
            // do not pile up listeners; it gets code 1 plus the adapter and this holder.
            binding.bookBtn.setOnClickListener(ItemClickHandler(1, this@StuTabAppointAdapter, this))
        }
    }

    /**
     * Assigning this does not notify the adapter, so whoever sets it must signal the change; null
     * is treated as zero rows.
     */
    var models: List<StuTab0Model>? = null

    override fun getItemCount(): Int =
        models?.size ?: 0

    override fun onBindViewHolder(holder: StuTabTimeAppointViewHolder, position: Int) {
        // An out-of-range position leaves the row untouched; a missing list binds empty values.
        val model = models?.let {
            if (position < 0 || position > it.lastIndex) return
            it[position]
        }
        // This is true only when hour_way equals "1"; a null model or a null hour_way gives false,
        // so the row gets tag1Text and time_table_btn_bg.
        val `is0n` = model?.hour_way?.equals("1") ?: false
        with(holder.binding) {
            with(context) {
                if (`is0n`) {
                    hwWay.text = tag2Text
                    hwWay.background = ContextCompat.getDrawable(this, R.drawable.time_table_bg_button)
                } else {
                    hwWay.text = tag1Text
                    hwWay.background = ContextCompat.getDrawable(this, R.drawable.time_table_btn_bg)
                }
                myClassTime.text = model?.hour_day
                myClassName.text = model?.class_cnname
                myClassStatus.text = model?.status
                // Each status is matched in two spellings that share one style; any other value
                // still shows as text, but this block sets no badge background or color for it.
                model?.status?.let {
                    when (it) {
                        "待確認", "待确认" -> {
                            myClassStatus.background = ContextCompat.getDrawable(this, R.drawable.attend_state_btn_booking)
                            myClassStatus.setTextColor(ContextCompat.getColor(this, R.color.booking))
                        }
                        "未上課", "未上课" -> {
                            myClassStatus.background = ContextCompat.getDrawable(this, R.drawable.attend_state_btn_abs)
                            myClassStatus.setTextColor(ContextCompat.getColor(this, R.color.red_FF3B30))
                        }
                        "已上課", "已上课" -> {
                            myClassStatus.background = ContextCompat.getDrawable(this, R.drawable.attend_state_btn_attended)
                            myClassStatus.setTextColor(ContextCompat.getColor(this, R.color.attended))
                        }
                        "待預約", "待预约" -> {
                            myClassStatus.background = ContextCompat.getDrawable(this, R.drawable.attend_state_wait_btn)
                            myClassStatus.setTextColor(ContextCompat.getColor(this, R.color.wait_appoint))
                        }
                        "已約滿", "已约满" -> {
                            myClassStatus.background = ContextCompat.getDrawable(this, R.drawable.attend_state_btn_none_btn)
                            myClassStatus.setTextColor(ContextCompat.getColor(this, R.color.full))
                        }
                        "已預約", "已预约" -> {
                            myClassStatus.background = ContextCompat.getDrawable(this, R.drawable.attend_state_btn_btn)
                            myClassStatus.setTextColor(ContextCompat.getColor(this, R.color.appoint))
                        }
                        else -> {}
                    }
                }
                courseName.text = model?.class_enname
                myClassroomName.text = model?.classroom_cnname
                lessonOpt.text = model?.hour_name
                teacherName.text = model?.class_teacher
                // The booking panel shows only when class_type is "1" and the status is one of
                // three values, matched here in either spelling.
                val show = "1" == model?.class_type && (
                        "已预约" == model?.status || "已預約" == model?.status ||
                                "待预约" == model?.status || "待預約" == model?.status ||
                                "已约满" == model?.status || "已約滿" == model?.status)
                // Both are false for a null model, since class_type cannot equal "1", so the panel
                // is hidden.
                appointCloud.visibility = if (show) View.VISIBLE else View.GONE
                // The null check also lets the compiler treat model as non-null in the tip and
                // button code below.
                if (!show || model == null) return
                // tips wins over booking_state. For example, tips "x" shows "x" in the appoint
                // color; empty tips with booking_state "y" shows booking_state_label followed by
                // "y", and that branch leaves the text color as it is.
                appointTip.apply {
                    if (!model.tips.isNullOrEmpty()) {
                        text = model.tips
                        visibility = View.VISIBLE
                        setTextColor(ContextCompat.getColor(this@with, R.color.appoint))
                    } else if (!model.booking_state.isNullOrEmpty()) {
                        visibility = View.VISIBLE
                        text = "${getString(R.string.booking_state_label)}${model.booking_state}"
                    } else {
                        visibility = View.GONE
                    }
                }
                // A full class hides the button. The two other statuses that reach this point show
                // it with an orange-to-yellow gradient.
                if ("已约满" != model.status && "已約滿" != model.status) {
                    bookBtn.visibility = View.VISIBLE
                    bookBtn.applyGradient(intArrayOf(
                            ContextCompat.getColor(this, R.color.bg_btn_orange),
                            ContextCompat.getColor(this, R.color.bg_btn_yellow)
                    ))
                    // Only the pending and booked statuses can get here: pending gets the book
                    // string and booked gets cancle.
                    when (model.status) {
                        "待预约", "待預約" -> bookBtn.text = getString(R.string.book)
                        "已预约", "已預約" -> bookBtn.text = getString(R.string.cancle)
                    }
                } else {
                    bookBtn.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StuTabTimeAppointViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemStuTimeAppotinLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StuTabTimeAppointViewHolder(binding)
    }

}
