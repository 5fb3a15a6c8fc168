/*
 * Shows a student's timetable in a single-column list with pull-to-refresh. onInit sets up the
 * refresh layout, back handling, the button listener and the list, copies identifiers from
 * DataStorage into the view model, and then requests data through loadTimeTable. initView observes
 * haokeListAction. Each emission stops the refresh indicator, shows or hides the empty view, and
 * replaces the adapter's items.
 */
package com.melvovan.welvora.ui.stuTimeTable

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.response.StuTimeHaokeModel
import com.melvovan.welvora.databinding.ActivityHaokeTimeTableBinding
import com.melvovan.welvora.ui.login.fragment.MultiActionClickListener
import com.melvovan.welvora.ui.stuTimeTable.adapter.StuTabHaoKeAdapter
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import org.koin.android.ext.android.inject

class HaokeTimeTableActivity : BaseActivity() {
    companion object {
        private const val DEFAULT_VALUE: Int = 0

        /**
         * No extras are passed, because the screen reads its inputs from DataStorage instead of
         * the intent.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, HaokeTimeTableActivity::class.java))
        }
    }

    private val dataStorage by inject<DataStorage>()

    private val adapter by lazy { StuTabHaoKeAdapter() }

    private val binding by lazy { ActivityHaokeTimeTableBinding.inflate(layoutInflater) }


    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes.
     */
    val viewModel: StuTimeTableVM by viewModels()

    override fun onInit(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        binding.mSmartRefreshLayout.apply {
            // Load-more is switched off, and finishLoadMoreWithNoMoreData marks the footer as
            // exhausted, even though a load-more listener is still registered.
            setEnableAutoLoadMore(false)
            setEnableLoadMoreWhenContentNotFull(false)
            setEnableOverScrollBounce(false)
            finishLoadMoreWithNoMoreData()
            setEnableLoadMore(false)
            setOnRefreshListener(HaokeTimeTableRefreshListener(this@HaokeTimeTableActivity))
            setOnLoadMoreListener(HaokeTimeTableRefreshListener(this@HaokeTimeTableActivity))
        }

        binding.btnKSGS.setOnClickListener(
            MultiActionClickListener(
                this,
                9
            )
        )

        binding.rvDateList.layoutManager =
            GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        binding.rvDateList.adapter = adapter
        binding.rvDateList.overScrollMode = View.OVER_SCROLL_NEVER;


        // Add the spacing decoration only when none is attached yet
        runCatching {
            // RecyclerView throws IndexOutOfBoundsException here when no decoration exists, so the
            // failure branch is what adds the spacing.
            binding.rvDateList.getItemDecorationAt(0)
        }.onFailure {
            // The one non-zero spacing is 10dp converted to pixels, so 30px on a density of 3.0;
            // the other three sides use DEFAULT_VALUE, which is 0.
            binding.rvDateList.addItemDecoration(
                RecyclerViewSpacesItemDecoration(
                    DEFAULT_VALUE,
                    DensityUtils.dipToPx(this, 10f),
                    DEFAULT_VALUE,
                    DEFAULT_VALUE
                )
            )
        }

        val kdd = dataStorage.getKddInfo()
        val loginInfo = dataStorage.getLoginInfo()
        viewModel.apply {
            // The token comes from the kdd record first, then from the login's encrypted token,
            // and is empty when both are null; parenterId comes only from the login, and the other
            // ids come only from kdd.
            parenterTokenen = kdd?.token ?: loginInfo?.parenter_tokenencrypt ?: ""
            parenterId = loginInfo?.parenter_id ?: ""
            kddStudentId = kdd?.student_id ?: ""
            kddSchoolId = kdd?.school_id ?: ""
            companyID = kdd?.company_id ?: ""
        }
        // This runs after the view model fields above are assigned.
        loadTimeTable()

    }

    override fun inflateBinding(): ViewBinding {
        return binding
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun isLightNavigationBar(): Boolean {
        return true
    }

    fun loadTimeTable() {
        viewModel.stuTabCostHour()
    }

    override fun onDestroy() {
        backPressedCallback.remove()
        super.onDestroy()
    }

    private val backPressedCallback: OnBackPressedCallback by lazy {
        // The callback is enabled from creation and simply finishes the activity.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    /**
     * The layout params are reassigned so the status spacer takes the reported height.
     */
    override fun onStatusBarHeightChanged(height: Int) {
        val layoutParams = binding.statusView.layoutParams
        layoutParams.height = height
        binding.statusView.layoutParams = layoutParams
    }

    override fun initView() {
        viewModel.haokeListAction.observe(this@HaokeTimeTableActivity) {
            binding.mSmartRefreshLayout.apply {
                // The refresh indicator is stopped on every emission, including null or empty
                // results.
                finishRefresh()
            }
            if (it.isNullOrEmpty()) {
                binding.ewEmpty.visibility = View.VISIBLE
            } else {
                binding.ewEmpty.visibility = View.GONE
            }
            // The adapter gets the whole new list, and notifyDataSetChanged rebinds every row.
            adapter.items = it as MutableList<StuTimeHaokeModel>?
            adapter.notifyDataSetChanged()
        }
    }
}
