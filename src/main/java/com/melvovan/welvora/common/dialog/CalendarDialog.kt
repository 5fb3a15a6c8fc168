/*
 * A fragment dialog that shows a calendar: a seven-column header grid from CalendarTitleAdapter, a
 * seven-column grid of day cells from CalendarDateAdapter, a "yyyy/MM 第N周" title and previous and
 * next month buttons. createBinding stores the inflated binding in the lateinit mBinding, so
 * setupViews needs createBinding to have run first. Both buttons get a CalendarMonthClickListener
 * built with this dialog, with 0 for previous and 1 for next.
 */
package com.melvovan.welvora.common.dialog

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.utils.DateUtil
import com.melvovan.welvora.databinding.DialogCalendarFragmentBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog
import com.ms123.enginesdk.utils.DensityUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale

class CalendarDialog : BaseFragmentDialog() {
    lateinit var mBinding: DialogCalendarFragmentBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DialogCalendarFragmentBinding.inflate(inflater, container, false).let {
            mBinding = it
            it
        }
    }

    override fun setupViews() {
        mBinding.let { binding ->
            binding.titleRecyclerView.apply {
                layoutManager = GridLayoutManager(requireContext(), 7)
                adapter = CalendarTitleAdapter(requireContext())
                this.overScrollMode = View.OVER_SCROLL_NEVER

                // RecyclerView.getItemDecorationAt throws IndexOutOfBoundsException when no
                // decoration exists, so spacing is only added the first time and repeated setup
                // does not stack gaps.
                try {
                    this.getItemDecorationAt(0)
                } catch (e: Throwable) {
                    this.addSpacing(
                        DensityUtils.dipToPx(
                            requireContext(),
                            4f
                        ), 0, 0, 0
                    )
                }
            }

            binding.dateRecyclerView.apply {
                layoutManager = GridLayoutManager(requireContext(), 7)
                adapter = dateAdapter
                this.overScrollMode = View.OVER_SCROLL_NEVER
                try {
                    this.getItemDecorationAt(0)
                } catch (e: Throwable) {
                    val space = DensityUtils.dipToPx(requireContext(), 4f)
                    // Day cells get 4dp on the left and bottom, while header cells only get 4dp on
                    // the left.
                    this.addSpacing(space, 0, 0, space)
                }
            }

            val current = DateUtil.getCurrentDate()

            // parse throws DateTimeParseException if getCurrentDate's string does not match
            // yyyy-MM-dd.
            val curDate = LocalDate.parse(current, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            // Week numbering follows the default locale's first day of the week and minimal days,
            // so the same date can give a different week number in another locale.
            val curWeek = curDate.get(WeekFields.of(Locale.getDefault()).weekOfMonth())
            val str = curDate.format(DateTimeFormatter.ofPattern("yyyy/MM")) + " 第" + curWeek + "周"
            binding.calendarTitle.text = str

            binding.previousMonthLayout.setOnClickListener(
                CalendarMonthClickListener(
                    this,
                    0
                )
            )
            binding.nextMonthLayout.setOnClickListener(
                CalendarMonthClickListener(
                    this,
                    1
                )
            )
        }
    }

    /** 给列表的每一项加上留白 */
    private fun RecyclerView.addSpacing(left: Int, top: Int, right: Int, bottom: Int) {
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item gets the same offsets, whatever its position.
                outRect.set(left, top, right, bottom)
            }
        })
    }

    /** 日期 adapter */
    val dateAdapter: CalendarDateAdapter by lazy {
        // Created lazily, so requireContext is first called when setupViews assigns the adapter,
        // once the dialog is attached.
        CalendarDateAdapter(requireContext())
    }
}
