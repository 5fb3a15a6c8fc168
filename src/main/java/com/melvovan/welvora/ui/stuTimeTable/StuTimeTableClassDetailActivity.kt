/*
 * Shows the detail list for one class of a student timetable. onInit reads the class id from the
 * launching intent, copies the token and ids from the stored kdd and login info into the view
 * model, sets up the list and asks for the class detail. initView observes the view model's detail
 * data, shows the empty view when it is null or empty, and puts the items into the adapter.
 * getLessonBinding and viewModelOf give other classes access to the binding and the view model.
 */
package com.melvovan.welvora.ui.stuTimeTable

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.databinding.ActivityStuTimeTableLessonDetailBinding
import com.melvovan.welvora.ui.login.fragment.MultiActionClickListener
import com.melvovan.welvora.ui.stuTimeTable.adapter.StuTabClassDetailAdapter
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import org.koin.android.ext.android.inject

class StuTimeTableClassDetailActivity: BaseActivity() {

    /**
     * Stays an empty string when the intent has no KEY_DETAIL_ID extra, and is then sent as-is to
     * the detail request.
     */
    private var classId: String = ""

    companion object {
        const val DEFAULT_CODE = 0
    }

    private val dataStorage: DataStorage by inject()

    private val adapter by lazy {
        StuTabClassDetailAdapter(this)
    }

    private val binding by lazy { ActivityStuTimeTableLessonDetailBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<StuTimeTableVM>()

    /**
     * Enabled from the start, so a back press only finishes this activity. onDestroy removes it.
     */
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun isLightNavigationBar(): Boolean {
        return true
    }

    override fun onInit(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Load-more is turned off in several ways, so only pull-to-refresh stays active. Each
        // listener gets its own instance that holds this activity.
        binding.mSmartRefreshLayout.apply {
            setEnableAutoLoadMore(false)
            setEnableLoadMoreWhenContentNotFull(false)
            setEnableOverScrollBounce(false)
            finishLoadMoreWithNoMoreData()
            setEnableLoadMore(false)
            setOnRefreshListener(StuTimeTableClassDetailRefreshListener(this@StuTimeTableClassDetailActivity))
            setOnLoadMoreListener(StuTimeTableClassDetailRefreshListener(this@StuTimeTableClassDetailActivity))
        }

        binding.imageView.setOnClickListener(MultiActionClickListener(this, 10))

        intent.getStringExtra("KEY_DETAIL_ID").let {
            classId = it ?: ""
        }

        val kddInfo = dataStorage.getKddInfo()
        dataStorage.getLoginInfo().let { loginInfo ->
            viewModel.apply {
                // Prefers the kdd token, then the login's parenter_tokenencrypt, and uses an empty
                // string when both are missing.
                parenterTokenen = kddInfo?.token
                    ?: loginInfo?.parenter_tokenencrypt ?: ""
                parenterId = loginInfo?.parenter_id ?: ""
                kddStudentId = kddInfo?.student_id ?: ""
                kddSchoolId = kddInfo?.school_id ?: ""
                companyID = kddInfo?.company_id ?: ""
            }
        }

        val gridLayoutManager = GridLayoutManager(this, 1)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // Add the spacing decoration only when none is attached yet
        if (kotlin.runCatching { binding.recyclerView.getItemDecorationAt(0) }.isFailure) {
            val spaceView = DensityUtils.dipToPx(this, 10F)
            val decoration = RecyclerViewSpacesItemDecoration(0, spaceView, 0, 0)
            binding.recyclerView.addItemDecoration(decoration)
        }

        fetchClassDetail()
    }

    override fun inflateBinding(): ViewBinding {
        return binding
    }

    fun getLessonBinding(): ActivityStuTimeTableLessonDetailBinding {
        return binding
    }

    /**
     * Java callers see this method under the name viewModelOf.
     */
    @JvmName("viewModelOf")
    fun getViewModel(): StuTimeTableVM {
        return viewModel
    }

    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        // The statusBarHeight value is applied directly as the status view's height in pixels.
        getLessonBinding().statusView.let { l ->
            l.layoutParams = l.layoutParams.apply { this.height = statusBarHeight }
        }
    }

    override fun initView() {
        // A null detail clears the adapter's items to null, and a non-empty list is copied into a
        // new mutable list. Each update redraws the whole list.
        getViewModel().stuTimeClassDetailAction.observe(this@StuTimeTableClassDetailActivity) { detail ->
            if (detail.isNullOrEmpty()) {
                getLessonBinding().emptyView.visibility = View.VISIBLE
            } else {
                getLessonBinding().emptyView.visibility = View.GONE
            }

            adapter.apply {
                this.items = detail?.toMutableList()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Uses classId as it is when called, so calling it before onInit reads the extra sends an
     * empty id.
     */
    fun fetchClassDetail() {
        getViewModel().run {
            stuTimeClassDetail(classId)
        }
    }

    override fun onDestroy() {
        // Removes the back callback before the base class tears down.
        backPressedCallback.remove()
        super.onDestroy()
    }
}
