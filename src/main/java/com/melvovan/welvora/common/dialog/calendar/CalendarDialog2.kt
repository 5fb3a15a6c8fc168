/*
 * A dialog fragment that shows a month calendar and shares FamilyConnectionVM with its activity.
 * setupViews observes dateListAction before calling loadCalendarList, and each emitted list
 * replaces the adapter's days and redraws the grid. Two seven-column grids hold the weekday titles
 * and the date cells, and three icons get CalendarNavClickListener with kinds 0, 1 and 2. When a
 * day is picked, onCalendarSelected writes the year, month and day into the shared calendar and
 * passes the result of requestData to selectDay.
 */
package com.melvovan.welvora.common.dialog.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.utils.DateUtil
import com.melvovan.welvora.databinding.DialogCalendarFragment2Binding
import com.melvovan.welvora.ui.familyConnection.FamilyConnectionVM
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import java.util.Calendar

class CalendarDialog2 : BaseFragmentDialog(), ISelectCalendarListener {

    lateinit var mBinding: DialogCalendarFragment2Binding

    val viewModel: FamilyConnectionVM by activityViewModels()

    /**
     * Holds the same Calendar object as viewModel.mCalendar, not a copy, so changes made through
     * either are seen by both.
     */
    var calendar: Calendar? = null

    /**
     * Created lazily because requireContext only succeeds once the fragment is attached.
     */
    val dateAdapter:CalendarDateAdapter2 by lazy { CalendarDateAdapter2(requireContext(),this)}

    /**
     * Must be assigned before a date is picked, or onCalendarSelected throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectDay: (String) -> Unit

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = DialogCalendarFragment2Binding.inflate(inflater, container, false)
        return mBinding
    }

    override fun setupViews() {
        viewModel.dateListAction.observe(viewLifecycleOwner) {
            // The !! throws NullPointerException if the LiveData emits null.
            dateAdapter.days = it!!
            dateAdapter.notifyDataSetChanged()
        }
        calendar = viewModel.mCalendar
        val date = DateUtil.formatDate(viewModel.mCalendar.time)!!
        viewModel.loadCalendarList(date)
        // Only dashes change, so a value like "2024-05" is shown as "2024/05".
        val nowYearMonth = date.replace("-", "/")
        mBinding.textView29.text = nowYearMonth
        val layoutManager1 = GridLayoutManager(requireContext(), 7)
        mBinding.recyclerView6.apply {
            this.layoutManager = layoutManager1
            adapter = CalendarTitleAdapter2(requireContext())
            overScrollMode = View.OVER_SCROLL_NEVER
            // 尚未加入間距時才加入
            runCatching { getItemDecorationAt(0) }.onFailure {
                addItemDecoration(
                    RecyclerViewSpacesItemDecoration(DensityUtils.dipToPx(requireContext(), 4f), 0, 0, 0)
                )
            }
        }


        //建立 RecyclerView 第二個 Layout Manager
        val layoutManager = GridLayoutManager(requireContext(), 7)
        mBinding.calendarDate2RecyclerView.apply {
            this.layoutManager = layoutManager
            adapter = dateAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        mBinding.arrowDoubleUpImageView1.setOnClickListener(CalendarNavClickListener(this, 0))

        mBinding.arrowImageViewLoseCalendar.setOnClickListener(CalendarNavClickListener(this, 1))

        mBinding.imageView31.setOnClickListener(CalendarNavClickListener(this, 2))
    }

    override fun onCalendarSelected(date: String?) {
        // The dialog closes before the date is checked, so an empty selection still closes it
        // without notifying selectDay.
        dismissAllowingStateLoss()

        if (date.isNullOrEmpty()) return

        //獲取原本未更新的日期資訊
        val year = calendar?.get(Calendar.YEAR) ?: 2024
        val month = calendar?.get(Calendar.MONTH) ?: 1

        //設定到viewModel
        val newDate = date.toInt()
        viewModel.mCalendar.set(Calendar.YEAR, year)
        viewModel.mCalendar.set(Calendar.MONTH, month)
        viewModel.mCalendar.set(Calendar.DAY_OF_MONTH, newDate)
        val selectedTime = viewModel.requestData()
        selectDay(selectedTime)
    }

}
