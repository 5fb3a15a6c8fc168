/*
 * Shows a week's attendance records as a paged list with pull-to-refresh and load-more, plus empty
 * and network-error states. onInit wires the buttons and list, shows the current week and asks the
 * view model to check the face protocol. showWeek writes the date range into the view model and
 * reloads it. The view model's LiveData results come back through the observers set in initEvent,
 * which fill the adapter or open the protocol dialog. isTodayShown, mWeekSwitcher and today are
 * public so that AttendanceClickListener can drive week navigation.
 */
package com.melvovan.welvora.ui.attendanceRecord

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.utils.DateUtil
import com.melvovan.welvora.common.utils.WeekSwitcher2
import com.melvovan.welvora.databinding.ActivityAttendanceRecordBinding
import com.melvovan.welvora.ui.attendanceRecord.adapter.AttendanceAdapter
import com.melvovan.welvora.ui.attendanceRecord.dialog.AttendanceFaceProtocolDialog
import com.melvovan.welvora.ui.attendanceRecord.dialog.AttendanceProtocolFaceCallback
import com.melvovan.welvora.ui.web.WebOnlyShowActivity
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import org.koin.android.ext.android.inject

class AttendanceRecordActivity : BaseActivity(), AttendanceProtocolFaceCallback {


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AttendanceRecordActivity::class.java))
        }
    }

    val dataStorage by inject<DataStorage>()

    /**
     * Reassigning layoutParams makes the view pick up the new height, so the status spacer matches
     * the system bar.
     */
    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        mBinding.statusView.run {
            layoutParams = layoutParams.also {
                it.height = statusBarHeight
            }
        }
    }

    override fun initEvent() {
        viewModel.recordListAction.observe(this) {
            mBinding.mSmartRefreshLayout.finishRefresh()
            mBinding.mSmartRefreshLayout.finishLoadMore()
            // Page 1 means a fresh query, so old rows are dropped first. An empty first page shows
            // empty state 5 and stops. Later pages only append: with 10 rows shown and 5 new ones,
            // notifyItemRangeInserted(10, 5) is called.
            if (viewModel.page == 1) {
                mAdapter.records.clear()
                mAdapter.notifyDataSetChanged()
                if (it.isNullOrEmpty()) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.emptyView.showState(5)
                    return@observe
                } else {
                    mBinding.emptyView.visibility = View.GONE
                    mBinding.recordLayout.visibility = View.VISIBLE
                }
            }
            if (!it.isNullOrEmpty()) {
                val current = mAdapter.records
                val start = current.size
                current.addAll(it)
                mAdapter.notifyItemRangeInserted(start, it.size)
            }
        }
        viewModel.protocolDialogInfoAction.observe(this) {
            // The dialog cannot be dismissed by back or an outside tap, so the user has to pick
            // one of its actions.
            AttendanceFaceProtocolDialog(it!!, this).apply {
                isCancelable = false
            }.show(supportFragmentManager, null)
        }
        // On a network failure the pull-to-refresh is stopped, the record list is hidden and empty
        // state 1 is shown instead.
        viewModel.networkAction.observe(this) {
            mBinding.mSmartRefreshLayout.finishRefresh()
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.emptyView.showState(1)
            mBinding.recordLayout.visibility = View.GONE
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        mBinding.mSmartRefreshLayout.run {
            setEnableAutoLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(false)
            setEnableOverScrollBounce(false)
            finishLoadMoreWithNoMoreData()
            setEnableLoadMore(true)
            // One listener class serves both refresh and load-more, each with its own instance.
            setOnRefreshListener(AttendanceRecordRefreshListener(this@AttendanceRecordActivity))
            setOnLoadMoreListener(AttendanceRecordRefreshListener(this@AttendanceRecordActivity))
        }
        mBinding.backButton.setOnClickListener(AttendanceClickListener(this, 0))
        mBinding.protocolButton.setOnClickListener(AttendanceClickListener(this, 1))
        mBinding.previousWeekButton.setOnClickListener(AttendanceClickListener(this, 2))
        mBinding.todayButton.setOnClickListener(AttendanceClickListener(this, 3))
        showWeek(mWeekSwitcher.getCurrentWeekDates())
        mBinding.recyclerView.run {
            val gridLayoutManager = GridLayoutManager(this@AttendanceRecordActivity, 1)
            // Add the spacing decoration only when none is attached yet
            if (runCatching {
                    getItemDecorationAt(0)
                    false
                }.getOrElse { true }) {
                addItemDecoration(
                    RecyclerViewSpacesItemDecoration(
                        0,
                        0,
                        0,
                        DensityUtils.dipToPx(this@AttendanceRecordActivity, 10f)
                    )
                )
            }
            layoutManager = gridLayoutManager
            adapter = mAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        viewModel.checkFace()
    }

    override fun inflateBinding(): ViewBinding {
        return mBinding
    }

    override fun isLightStatusBar() = true

    override fun isLightNavigationBar() = true

    /**
     * Built on first use. The flag is true only when the stored role has school_nature "1"; a null
     * role gives false.
     */
    private val mAdapter: AttendanceAdapter by lazy {
        val role = dataStorage.getRoleInfo()
        val teacherNum = role?.school_nature == "1"
        AttendanceAdapter(teacherNum)
    }

    /**
     * Starts true because the first week shown is the current one, which stops forward paging
     * until the user goes back a week.
     */
    var isTodayShown = true

    val mBinding: ActivityAttendanceRecordBinding by lazy {
        ActivityAttendanceRecordBinding.inflate(layoutInflater)
    }

    val viewModel by viewModels<AttendanceRecordVM>()

    private val mBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    /**
     * Read once on first access and then reused while the activity lives.
     */
    val today: String by lazy {
        DateUtil.getCurrentDate()
    }

    val mWeekSwitcher by lazy { WeekSwitcher2() }

    /**
     * Needs a non-empty list because first() throws otherwise. The label joins the first and last
     * dates, with '-' changed to '/', using a '-' between them. The page is reset to 0 before each
     * load, so a new range always starts from its first page.
     */
    fun showWeek(currentWeek: ArrayList<String>) {
        mBinding.dateText.text =
            currentWeek.first().replace("-", "/") + "-" + currentWeek.last().replace("-", "/")
        val start = currentWeek.first()
        val end = currentWeek.last()
        viewModel.startTime = start
        viewModel.endTime = end
        viewModel.page = 0
        viewModel.loadRecordList()
    }

    /**
     * Opens the protocol content held by the view model in a web page titled with the attendance
     * protocol string.
     */
    override fun onProtocolClick() {
        WebOnlyShowActivity.start(
            this, viewModel.protocolContent,
            getString(R.string.attendance_protocol)
        )
    }

    /**
     * Agreement in the face protocol dialog is passed on to the view model.
     */
    override fun onActionClick() {
        viewModel.agreeFaceProtocol()
    }

    /**
     * Removes the back callback that was registered in onInit.
     */
    override fun onDestroy() {
        mBackPressedCallback.remove()
        super.onDestroy()
    }

}
