/*
 * Shows one paged list of works in a single-column grid, filtered by a work type read from the
 * fragment arguments, and opens a detail screen when an item is acted on. onCreate turns the
 * argument into a filter, and initWidgets sets up the list and requests the first page. initData
 * observes the view model: each list result stops the refresh and load-more indicators, resets the
 * adapter on the first page, writes tab counts into the host activity and appends the rows.
 * Refresh sets the view model's page to 0 before requesting again, and load-more requests again
 * with the same filter.
 */
package com.melvovan.welvora.ui.myWorks.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseRefreshFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.response.MyWorkListModel
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.databinding.FragmentMyWorkListLayoutBinding
import com.melvovan.welvora.ui.myWorks.MyWorkActivity
import com.melvovan.welvora.ui.myWorks.MyWorkDetailActivity
import com.melvovan.welvora.ui.myWorks.MyWorkVM
import com.melvovan.welvora.ui.myWorks.adapter.MyWorkAdapter
import com.melvovan.welvora.ui.myWorks.adapter.WorkItemCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.koin.android.ext.android.inject

class WorkListFragment : BaseRefreshFragment(), WorkItemCallback {

    /**
     * Filter passed to every pullList call; stays null when there are no arguments or the argument
     * is 0.
     */
    private var workType: String? = null
    private val viewModel: MyWorkVM by viewModels()
    private lateinit var mBinding: FragmentMyWorkListLayoutBinding
    private val dataStorage: DataStorage by inject()
    /**
     * Lazy because requireContext needs an attached fragment; the fragment itself receives item
     * actions.
     */
    private val adapter: MyWorkAdapter by lazy { MyWorkAdapter(requireContext(), this) }

    /**
     * Registered in initWidgets, so it exists before any item action can launch through it; the
     * result is ignored.
     */
    private lateinit var launcherActivity: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing key reads as 0, giving null. 1 gives "1". 2 gives "2", or "3" when the
            // role's school_nature is "2". Any other value gives "3".
            workType = when (getInt("WORK_TYPE")) {
                0 -> null
                1 -> "1"
                2 -> if (dataStorage.getRoleInfo()?.school_nature != "2") "2" else "3"
                else -> "3"
            }
        }
    }

    override fun initData() {
        viewModel.listAction.observe(viewLifecycleOwner) {
            startRefresh()
            refreshLayout.finishLoadMore()
            // On the first page, old rows are dropped so a refresh replaces the list instead of
            // appending to it.
            if (viewModel.page == 1) {
                adapter.items.clear()
                adapter.notifyDataSetChanged()

                // Tab labels are only rewritten when the total count is non-zero.
                if (viewModel.allNum != 0) {
                    // A school_nature of "1" gets a fourth tab, and its third tab uses ekidNum.
                    val titles = if (dataStorage.getRoleInfo()?.school_nature == "1") {
                        arrayOf(
                            getString(R.string.all),
                            getString(R.string.approved),
                            getString(R.string.unreviewed),
                            getString(R.string.unsubmitted)
                        )
                    } else {
                        arrayOf(
                            getString(R.string.all),
                            getString(R.string.approved),
                            getString(R.string.unsubmitted)
                        )
                    }

                    if (requireActivity() is MyWorkActivity) {
                        val activity = requireActivity() as MyWorkActivity
                        val all = titles[0] + "（${viewModel.allNum}）"
                        val approved = titles[1] + "（${viewModel.audioNum}）"
                        // With four tabs the third label counts ekidNum; with three tabs the third
                        // label is the unsubmitted one and counts picNum.
                        val unCheck = if (dataStorage.getRoleInfo()
                                ?.let { it.school_nature == "1" } == true
                        ) {
                            titles[2] + "（${viewModel.ekidNum}）"
                        } else {
                            titles[2] + "（${viewModel.picNum}）"
                        }
                        // Null in the three-tab case, so menuTextView[3] is left untouched.
                        val unSubmit = if (titles.size == 4) {
                            titles[3] + "（${viewModel.picNum}）"
                        } else null
                        (activity.menuTextView[0] as BabyTextView).text = all
                        (activity.menuTextView[1] as BabyTextView).text = approved
                        (activity.menuTextView[2] as BabyTextView).text = unCheck
                        if (!unSubmit.isNullOrEmpty()) {
                            (activity.menuTextView[3] as BabyTextView).text = unSubmit
                        }
                    }
                }

                // Error-free empty first page: the empty view uses state 0, while a network
                // failure uses state 1.
                if (it.isNullOrEmpty()) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.emptyView.showState(0)
                } else mBinding.emptyView.visibility = View.GONE

            }
            if (!it.isNullOrEmpty()) {
                // Fewer than 20 rows marks the last page, so a placeholder with all-empty fields
                // and isBottom set is added to the received list. For example, 7 results insert 8
                // rows.
                if (it.size < 20) {
                    val model =
                        MyWorkListModel(
                            "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "", ""
                        )
                    model.isBottom = true
                    it.add(model)
                }
                // The old size is read before addAll so the inserted range is right. For example,
                // 20 existing rows plus 8 new ones notify range (20, 8).
                val start = adapter.items.size
                adapter.items.addAll(it)
                adapter.notifyItemRangeInserted(start, it.size)
            }
        }
        // On a network failure, the indicators are stopped and the empty view shows its error
        // state over any rows.
        viewModel.networkAction.observe(viewLifecycleOwner) {
            startRefresh()
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.emptyView.showState(1)
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        launcherActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        viewModel.pullList(workType)
    }

    /**
     * The binding is kept in mBinding because createRefreshLayout and the other methods read it,
     * so this must run before them.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentMyWorkListLayoutBinding.inflate(inflater, container, false).apply {
            mBinding = this
        }

    override fun createRefreshLayout(): SmartRefreshLayout = mBinding.mSmartRefreshLayout

    override fun onRefresh() {
        // Resetting page before the request lets the view model start from the beginning again.
        viewModel.page = 0
        viewModel.pullList(workType)
    }

    override fun isPaged(): Boolean = true

    override fun onLoadMore() {
        viewModel.pullList(workType)
    }

    override fun onWorkItemAction(
        type: String?,
        workId: String,
        dynamicIdStr: String,
        classNameStr: String
    ) {
        // The four extras carry the tapped item's type, ids and class name to the detail screen.
        val intent = Intent(requireContext(), MyWorkDetailActivity::class.java)
        intent.putExtra("WORK_TYPE_KEY", type)
        intent.putExtra("WORK_ID_KEY", workId)
        intent.putExtra("WORK_DYNAMIC_ID_KEY", dynamicIdStr)
        intent.putExtra("WORK_SCHOOL_KEY", classNameStr)
        launcherActivity.launch(intent)
    }

    companion object
}
