/*
 * Shows a student's weekly booked-class table and lets the student book or cancel lessons. All
 * data goes through the activity-scoped StuTimeTableVM: onLoadMore asks it for the course counts,
 * the permission state and the lesson list, and the observers in initData draw whatever it
 * publishes. Picking a week in showWeekRange stores the range in the view model and then reloads.
 * Booking and cancelling start from adapter callbacks, go through confirm dialogs, and a success
 * observer reloads the table.
 */
package com.melvovan.welvora.ui.stuTimeTable.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseRefreshFragment
import com.melvovan.welvora.common.model.response.StuTab0Model
import com.melvovan.welvora.common.utils.DateUtil
import com.melvovan.welvora.common.utils.TextViewUtil
import com.melvovan.welvora.common.utils.WeekSwitcher2
import com.melvovan.welvora.databinding.FragmentStuTimeTableMyTableLayoutBinding
import com.melvovan.welvora.ui.stuTimeTable.StuTimeTableVM
import com.melvovan.welvora.ui.stuTimeTable.adapter.StuTabTimeAdapter
import com.melvovan.welvora.ui.stuTimeTable.adapter.StuTimeBook
import com.melvovan.welvora.ui.stuTimeTable.dialog.StuTabBookCancelDialog
import com.melvovan.welvora.ui.stuTimeTable.dialog.StuTabBookDialog
import com.melvovan.welvora.ui.stuTimeTable.dialog.StuTabBookSuccessDialog
import com.melvovan.welvora.ui.stuTimeTable.dialog.StuTabProtocolDialog
import com.melvovan.welvora.ui.stuTimeTable.dialog.StuTabProtocolFaceCallback
import com.melvovan.welvora.ui.web.WebOnlyShowActivity
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.ArrayList

class MyStuTable : BaseRefreshFragment(), StuTimeBook {
    private lateinit var mBinding: FragmentStuTimeTableMyTableLayoutBinding
    /**
     * Scoped to the activity, so startTime/endTime and the LiveData values outlive this fragment's
     * view and are shared with its sibling fragments.
     */
    private val viewModel by activityViewModels<StuTimeTableVM>()
    private val today by lazy { DateUtil.getCurrentDate() }
    val weekSwitcher by lazy { WeekSwitcher2() }

    /**
     * The adapter gets this fragment as its StuTimeBook, so row actions come back to onBook and
     * onCancelBook.
     */
    private val mAdapter: StuTabTimeAdapter by lazy {
        StuTabTimeAdapter(requireContext(), this)
    }

    override fun initData() {
        viewModel.stuTimeAction.observe(viewLifecycleOwner) {
            startRefresh()
            mBinding.allNum.text = it?.allnum.toString()
            mBinding.restNum.text = it?.restnum.toString()
            mBinding.alreadyNum.text = it?.alreadynum.toString()
        }

        // Both a null and an empty list show emptyView.
        viewModel.tableAction.observe(viewLifecycleOwner) {
            mAdapter.items = it
            mAdapter.notifyDataSetChanged()

            if (!it.isNullOrEmpty()) {
                mBinding.emptyView.isVisible = false
            } else {
                mBinding.emptyView.isVisible = true
            }
        }


        // LiveData hands its stored value to a new observer right away. If a booking already
        // succeeded before this view was created, that first delivery is skipped, so the success
        // dialog is not shown again.
        var skipStoredBook = viewModel.bookSuccessAction.value != null
        viewModel.bookSuccessAction.observe(viewLifecycleOwner) {
            if (skipStoredBook) {
                skipStoredBook = false
                return@observe
            }
            onLoadMore()
            StuTabBookSuccessDialog().show(parentFragmentManager, null)
        }

        // Same as above: a stored cancel result from an earlier view does not trigger a reload.
        var skipStoredCancel = viewModel.bookCancelSuccessAction.value != null
        viewModel.bookCancelSuccessAction.observe(viewLifecycleOwner) {
            if (skipStoredCancel) {
                skipStoredCancel = false
                return@observe
            }
            onLoadMore()
        }

        viewModel.stuPermissionAction.observe(viewLifecycleOwner) {
            startRefresh()
            // Only a false permission opens the dialog. It cannot be dismissed, so the user must
            // either agree (which asks the view model to record consent) or close, which finishes
            // the whole activity.
            if (!it) {
                StuTabProtocolDialog(object : StuTabProtocolFaceCallback {
                    override fun onProtocolClick() {
                        WebOnlyShowActivity.start(
                            requireContext(),
                            "https://api.example/Agreement/ConsumptionRule",
                            getString(R.string.str_access_protocol)
                        )
                    }

                    override fun onConfirm() {
                        viewModel.agreeStuTabPermission()
                    }

                    override fun close() {
                        requireActivity().finish()
                    }

                }).apply {
                    isCancelable = false
                }.show(
                    parentFragmentManager,
                    null
                )
            }
        }
    }


    override fun initWidgets(bundle: Bundle?) {
        super.initWidgets(bundle)
        // A one-span grid lays the rows out as a single-column list.
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // add the spacing decoration only once
        runCatching {
            mBinding.recyclerView.getItemDecorationAt(0)
        }.onFailure {
            mBinding.recyclerView.addItemDecoration(RecyclerViewSpacesItemDecoration(0, 0, 0, DensityUtils.dipToPx(requireContext(), 10f)))
        }

        showWeekRange(weekSwitcher.getCurrentWeekDates())

        // Each header control gets its own listener, told apart by the index 0 to 3.
        mBinding.headerIcon.setOnClickListener(TableClickListener(this@MyStuTable, 0))
        mBinding.leftLayout.setOnClickListener(TableClickListener(this@MyStuTable, 1))
        mBinding.rightLayout.setOnClickListener(TableClickListener(this@MyStuTable, 2))
        mBinding.weekText.setOnClickListener(TableClickListener(this@MyStuTable, 3)) //这周
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = FragmentStuTimeTableMyTableLayoutBinding.inflate(inflater)
        return mBinding
    }

    override fun isPaged(): Boolean {
        return false
    }

    /**
     * This is the full reload path, not paging (isPaged is false). It fires three requests, and
     * their results arrive through the observers in initData.
     */
    override fun onLoadMore() {
        viewModel.getStuTabCourseData()
        viewModel.checkStuTabPermission()
        viewModel.myStuTabList()
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        return mBinding.mSmartRefreshLayout
    }

    override fun onRefresh() {
    }

    /**
     * Expects a non-empty list (first() throws on empty) ordered from the first to the last day.
     * Dashes become slashes only in the label, for example first "a-b-c" and last "x-y-z" give
     * "a/b/c-x/y/z" followed by the highlighted suffix.
     */
    fun showWeekRange(dates: ArrayList<String>) {
        val firstDay = dates.first().replace("-", "/")
        val lastDay = dates.last().replace("-", "/")
        val result = "$firstDay-${lastDay}本周"

        val r = TextViewUtil.highlightKeyword(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_FF9C72
            ), result, "本周"
        )
        mBinding.weekText.text = r
        // 保存查询时间段
        viewModel.startTime = dates.first()
        viewModel.endTime = dates.last()

        //重新请求数据
        onLoadMore()
    }

    /**
     * The booking request is sent only after the dialog confirms. Its success comes back through
     * bookSuccessAction, which reloads the table and shows the success dialog.
     */
    override fun onBook(model: StuTab0Model) {
        StuTabBookDialog(requireContext(), model) {
            viewModel.confirmClassAction(model.class_id, model.hour_id)
        }.show(parentFragmentManager, null)
    }

    /**
     * Cancelling works the same way, keyed by class_id and hour_id. Its result reloads the table
     * through bookCancelSuccessAction.
     */
    override fun onCancelBook(model: StuTab0Model) {
        StuTabBookCancelDialog(requireContext(), model) {
            viewModel.cancelBookingAction(model.class_id, model.hour_id)
        }.show(parentFragmentManager, null)
    }
}
