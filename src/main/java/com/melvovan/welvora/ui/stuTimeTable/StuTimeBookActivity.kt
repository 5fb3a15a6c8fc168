/*
 * Shows a student's class bookings for one chosen day inside a Monday-to-Sunday week strip, and
 * lets the user book or cancel class hours through confirmation dialogs. onInit sets up
 * pull-to-refresh, the seven-column week grid and the booking list, copies credentials from
 * DataStorage into the view model, fills the week strip and loads bookings for the date from
 * DateUtil.getCurrentDate(). initView observes the view model: list results fill the adapter and
 * toggle the empty view, and a successful book or cancel reloads the list. Choosing a day sets
 * startTime and endTime to that same date, so each query covers a single day.
 */
package com.melvovan.welvora.ui.stuTimeTable

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.response.StuTab0Model
import com.melvovan.welvora.common.utils.DateUtil
import com.melvovan.welvora.common.utils.TextViewUtil
import com.melvovan.welvora.common.utils.WeekSwitcher3
import com.melvovan.welvora.databinding.ActivityStuTimeBookBinding
import com.melvovan.welvora.ui.stuTimeTable.adapter.StuTabAppointAdapter
import com.melvovan.welvora.ui.stuTimeTable.adapter.StuTimeBook
import com.melvovan.welvora.ui.stuTimeTable.dialog.StuTabBookCancelDialog
import com.melvovan.welvora.ui.stuTimeTable.dialog.StuTabBookDialog
import com.melvovan.welvora.ui.stuTimeTable.dialog.StuTabBookSuccessDialog
import com.melvovan.welvora.ui.warmTips.adapter.IWeekSelectListener
import com.melvovan.welvora.ui.warmTips.adapter.WeekAdapter
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.android.ext.android.inject

class StuTimeBookActivity : BaseActivity(), IWeekSelectListener, StuTimeBook {

    private val dataStorage: DataStorage by inject()
    private val bindingLazy by lazy {
        ActivityStuTimeBookBinding.inflate(layoutInflater)
    }

    private val binding: ActivityStuTimeBookBinding get() = bindingLazy

    override fun inflateBinding() = binding

    val viewModel: StuTimeTableVM by viewModels()

    private val appointAdapter by lazy {
        StuTabAppointAdapter(this, this)
    }

    val weekSwitcher by lazy {
        WeekSwitcher3()
    }

    val weekAdapter by lazy {
        WeekAdapter(this, this)
    }

    override fun isLightNavigationBar() = true
    override fun isLightStatusBar() = true

    /**
     * Back presses only finish the activity; the callback is removed again in onDestroy.
     */
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Refresh layout configuration and pull listeners
        with(binding.mSmartRefreshLayout) {
            // Load-more is switched off in every way, so only pull-to-refresh is active even
            // though a load-more listener is attached.
            setEnableAutoLoadMore(false)
            setEnableLoadMoreWhenContentNotFull(false)
            setEnableOverScrollBounce(false)
            finishLoadMoreWithNoMoreData()
            setEnableLoadMore(false)
            setOnRefreshListener(StuTimeBookRefreshListener(this@StuTimeBookActivity))
            setOnLoadMoreListener(StuTimeBookRefreshListener(this@StuTimeBookActivity))
        }

        // The integer picks which action the shared click listener performs: 0 for the back image,
        // and 1, 2 and 3 for the previous-week, next-week and title views below.
        binding.backImage.setOnClickListener(StuTimeBookWeekClickListener(this, 0))


        with(binding.weekRecyclerView) {
            // Seven columns give one cell per weekday, so the seven dates fill a single row.
            layoutManager = GridLayoutManager(this@StuTimeBookActivity, 7, RecyclerView.VERTICAL, false)
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // getItemDecorationAt(0) throws when the RecyclerView has no decoration, so the
            // spacing is added only if none is present and never stacks when onInit runs again on
            // the same view.
            if (runCatching { getItemDecorationAt(0) }.isFailure) {
                addItemDecoration(RecyclerViewSpacesItemDecoration(0, 0, DensityUtils.dipToPx(this@StuTimeBookActivity, 11f), 0))
            }
            adapter = weekAdapter
        }

        binding.bookRecyclerView.apply {
            layoutManager = GridLayoutManager(this@StuTimeBookActivity, 1, RecyclerView.VERTICAL, false)
            adapter = appointAdapter
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            if (runCatching { getItemDecorationAt(0) }.isFailure) {
                addItemDecoration(
                    RecyclerViewSpacesItemDecoration(
                        0,
                        0,
                        0,
                        DensityUtils.dipToPx(this@StuTimeBookActivity, 10f)
                    )
                )
            }
        }

        val ddkddInfo = dataStorage.getKddInfo()
        val loginInfo = dataStorage.getLoginInfo()
        viewModel.let {
            // The token prefers the kdd info and falls back to the login's encrypted token; any
            // missing value becomes an empty string instead of null.
            it.parenterTokenen = ddkddInfo?.token ?: loginInfo?.parenter_tokenencrypt ?: ""
            it.parenterId = loginInfo?.parenter_id ?: ""
            it.kddStudentId = ddkddInfo?.student_id ?: ""
            it.kddSchoolId = ddkddInfo?.school_id ?: ""
            it.companyID = ddkddInfo?.company_id ?: ""
        }

        // Dates of the current week, starting on Monday
        val dateList = arrayListOf<String>()
        val calendar = weekSwitcher.calendar
        val weekDates = mutableListOf<String>()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // In a Sunday-first calendar, setting DAY_OF_WEEK to MONDAY on a Sunday moves forward to
        // the next day, leaving today outside the shown week; stepping back one week first keeps
        // Sunday as the last day of a Monday-based week.
        if (calendar.firstDayOfWeek == Calendar.SUNDAY && calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            calendar.add(Calendar.WEEK_OF_YEAR, -1)
        }
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        // A clone is advanced in the loop so that calendar itself stays on Monday.
        val currentDate = calendar.clone() as Calendar
        // Seven passes each format the date as yyyy-MM-dd and then add one day; DAY_OF_YEAR
        // addition rolls over month and year ends.
        for (i in 0 until 7) {
            val dateStr = simpleDateFormat.format(currentDate.time)
            weekDates.add(dateStr)
            currentDate.add(Calendar.DAY_OF_YEAR, 1)
        }
        weekDates.forEach {
            dateList.add(it)
        }
        weekAdapter.updateWeekDates(dateList)
        // The first and last entries are Monday and Sunday, giving the title's range.
        setWeekTitle(dateList.first(), dateList.last())

        viewModel.let {
            // Start and end are the same date, so the first load asks for one day only.
            val date = DateUtil.getCurrentDate()
            it.startTime = date
            it.endTime = date
        }
        loadMyBookList()

        binding.prevWeekLayout.setOnClickListener(StuTimeBookWeekClickListener(this, 1))
        binding.nextWeekLayout.setOnClickListener(StuTimeBookWeekClickListener(this, 2))
        binding.weekTitle.setOnClickListener(StuTimeBookWeekClickListener(this, 3))
    }

    override fun onBook(model: StuTab0Model) {
        // The lambda runs only when the dialog confirms; the outcome comes back through
        // bookSuccessAction, observed in initView.
        StuTabBookDialog(this, model) {
            viewModel.confirmClassAction(model.class_id, model.hour_id)
        }.show(supportFragmentManager, null)
    }

    fun loadMyBookList() {
        viewModel.myStuBookList()
    }

    fun setWeekTitle(startDate:String, endDate:String) {
        // Dashes become slashes, the two dates are joined by a hyphen, and the trailing 本周 is the
        // keyword that highlightKeyword colors.
        val msg = "${startDate.replace("-", "/")}-${endDate.replace("-", "/")}本周"
        binding.weekTitle.setText(TextViewUtil.highlightKeyword(
            ContextCompat.getColor(this@StuTimeBookActivity, R.color.color_FAD572),
            msg, "本周"))

    }

    override fun onCancelBook(model: StuTab0Model) {
        // Confirming cancels by class and hour id; bookCancelSuccessAction then reloads the list.
        StuTabBookCancelDialog(this, model) {
            viewModel.cancelBookingAction(model.class_id, model.hour_id)
        }.show(supportFragmentManager, null)
    }

    override fun initView() {
        viewModel.let {
            it.tableBookAction.observe(this) {
                // The refresh spinner is stopped on every result, including an empty one, so a
                // pull never stays pending.
                binding.mSmartRefreshLayout.finishRefresh()
                if (!it.isNullOrEmpty()) {
                    binding.emptyView.visibility = View.GONE
                } else {
                    binding.emptyView.visibility = View.VISIBLE
                }
                // The list is handed over as received, even when null, and notifyDataSetChanged
                // redraws every row.
                appointAdapter.models = it
                appointAdapter.notifyDataSetChanged()
            }
            // A successful booking reloads the list and then shows the success dialog.
            it.bookSuccessAction.observe(this) {
                loadMyBookList()
                StuTabBookSuccessDialog().show(supportFragmentManager, null)
            }
            it.bookCancelSuccessAction.observe(this) {
                loadMyBookList()
            }
        }
    }

    /**
     * The status bar height is used directly as the status view's height in pixels. Reassigning layoutParams
     * makes the new height take effect.
     */
    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        binding.statusView.apply {
            layoutParams = layoutParams.apply {
                height = statusBarHeight
            }
        }
    }

    override fun onDestroy() {
        // Removing the callback before super.onDestroy detaches it from the dispatcher.
        backPressedCallback.remove()
        super.onDestroy()
    }

    /**
     * Called by WeekAdapter, which got this activity as its listener; the selected day becomes
     * both ends of the query range before reloading.
     */
    override fun onWeekSelected(date: String) {
        viewModel.let {
            it.startTime = date
            it.endTime = date
        }
        loadMyBookList()
    }
}
