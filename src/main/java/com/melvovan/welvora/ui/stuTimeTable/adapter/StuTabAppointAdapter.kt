package com.melvovan.welvora.ui.stuTimeTable.adapter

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

class StuTabAppointAdapter(mContext: StuTimeBookActivity, callback: StuTimeBookActivity
) : RecyclerView.Adapter<StuTabAppointAdapter.StuTabTimeAppointViewHolder>() {
    val context: Context = mContext
    val callback: StuTimeBook = callback

    /**
     * Lazy, so each tag string is read once, on first bind, and then reused for every row.
     */
    private val tag1Text by lazy {
        context.getString(2131952271)
    }
    private val tag2Text by lazy {
        context.getString(2131952272)
    }

    inner class StuTabTimeAppointViewHolder(val binding: ItemStuTimeAppotinLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder at creation, so rebinding a recycled row
            // never adds another listener.
            binding.bookBtn.setOnClickListener(ItemClickHandler(1, this@StuTabAppointAdapter, this))
        }
    }

    var models: List<StuTab0Model>? = null

    override fun getItemCount(): Int =
        models?.size ?: 0

    override fun onBindViewHolder(holder: StuTabTimeAppointViewHolder, position: Int) {
        // An out-of-range position leaves the row untouched; a missing list binds empty values.
        val model = models?.let {
            if (position < 0 || position > it.lastIndex) return
            it[position]
        }
        // Only an hour_way of exactly "1" picks the second tag text and background. Any other
        // value, or a null model, gets the first.
        val `is0n` = model?.hour_way?.equals("1") ?: false
        with(holder.binding) {
            with(context) {
                if (`is0n`) {
                    hwWay.text = tag2Text
                    hwWay.background = ContextCompat.getDrawable(this, 2131230881)
                } else {
                    hwWay.text = tag1Text
                    hwWay.background = ContextCompat.getDrawable(this, 2131230880)
                }
                myClassTime.text = model?.hour_day
                myClassName.text = model?.class_cnname
                myClassStatus.text = model?.status
                model?.status?.let {
                    when (it) {
                        "待確認", "待确认" -> {
                            myClassStatus.background = ContextCompat.getDrawable(this, 2131230909)
                            myClassStatus.setTextColor(ContextCompat.getColor(this, 2131099724))
                        }
                        "未上課", "未上课" -> {
                            myClassStatus.background = ContextCompat.getDrawable(this, 2131230907)
                            myClassStatus.setTextColor(ContextCompat.getColor(this, 2131099718))
                        }
                        "已上課", "已上课" -> {
                            myClassStatus.background = ContextCompat.getDrawable(this, 2131230903)
                            myClassStatus.setTextColor(ContextCompat.getColor(this, 2131099720))
                        }
                        "待預約", "待预约" -> {
                            myClassStatus.background = ContextCompat.getDrawable(this, 2131230906)
                            myClassStatus.setTextColor(ContextCompat.getColor(this, 2131099725))
                        }
                        "已約滿", "已约满" -> {
                            myClassStatus.background = ContextCompat.getDrawable(this, 2131230905)
                            myClassStatus.setTextColor(ContextCompat.getColor(this, 2131099715))
                        }
                        "已預約", "已预约" -> {
                            myClassStatus.background = ContextCompat.getDrawable(this, 2131230904)
                            myClassStatus.setTextColor(ContextCompat.getColor(this, 2131099721))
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
                appointCloud.visibility = if (show) View.VISIBLE else View.GONE
                // Rows without the panel, or with no model, skip the tip and button setup below.
                if (!show || model == null) return
                appointTip.apply {
                    // Tips take priority over booking_state. Tips get an explicit text color,
                    // while booking_state is shown after a fixed label and keeps the view's
                    // current color.
                    if (!model.tips.isNullOrEmpty()) {
                        text = model.tips
                        visibility = View.VISIBLE
                        setTextColor(ContextCompat.getColor(this@with, 2131099721))
                    } else if (!model.booking_state.isNullOrEmpty()) {
                        visibility = View.VISIBLE
                        text = "${getString(2131952279)}${model.booking_state}"
                    } else {
                        visibility = View.GONE
                    }
                }
                // A full class hides the button. Other shown statuses get it with a two-color
                // gradient, and only 待预约 and 已预约 set its label.
                if ("已约满" != model.status && "已約滿" != model.status) {
                    bookBtn.visibility = View.VISIBLE
                    bookBtn.applyGradient(intArrayOf(
                            ContextCompat.getColor(this, 2131099728),
                            ContextCompat.getColor(this, 2131099727)
                    ))
                    when (model.status) {
                        "待预约", "待預約" -> bookBtn.text = getString(2131952281)
                        "已预约", "已預約" -> bookBtn.text = getString(2131952282)
                    }
                } else {
                    bookBtn.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StuTabTimeAppointViewHolder {
        val binding = ItemStuTimeAppotinLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StuTabTimeAppointViewHolder(binding)
    }

}
