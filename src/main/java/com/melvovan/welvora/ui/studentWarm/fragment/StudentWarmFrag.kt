/*
 * Shows a single-column list fetched through StudentWarmVM inside a refreshable fragment. In
 * onCreate the "STATE_KEY" argument becomes the view model's token. When the widgets are set up,
 * the view model's ids are filled from the stored kid record, the adapter is attached and the list
 * is requested. Each list the view model emits replaces the adapter items and shows or hides the
 * empty view, and every resume requests the list again.
 */
package com.melvovan.welvora.ui.studentWarm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseRefreshFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.databinding.FragStudentWarmLayoutBinding
import com.melvovan.welvora.ui.studentWarm.StudentWarmVM
import com.melvovan.welvora.ui.studentWarm.adapter.KidWarmAdapter
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import org.koin.android.ext.android.inject

class StudentWarmFrag : BaseRefreshFragment() {
    private lateinit var mBinding: FragStudentWarmLayoutBinding
    private val dataStorage by inject<DataStorage>()

    private val viewModel: StudentWarmVM by viewModels()

    private val kidAdapter by lazy {
        KidWarmAdapter(requireContext())
    }

    override fun initEvent() {
        // The observer is bound to the view lifecycle. A null or empty list shows the empty view
        // in state 6, but it is still assigned to the adapter, and the whole list is redrawn.
        viewModel.listAction.observe(viewLifecycleOwner) {
            startRefresh()
            if (it?.isNotEmpty() == true) {
                mBinding.mEmptyView.visibility = View.GONE
            } else {
                mBinding.mEmptyView.visibility = View.VISIBLE
                mBinding.mEmptyView.showState(6)
            }
            kidAdapter.items = it
            kidAdapter.notifyDataSetChanged()
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        val kid = dataStorage.getKidInfo()
        val userInfo = dataStorage.getLoginInfo()
        // The token comes from the kid record if one is stored, then from the login info, and
        // falls back to an empty string. The other ids become empty when no kid is stored.
        viewModel.parenterTokenen =
            kid?.token ?: userInfo?.parenter_tokenencrypt ?: ""
        viewModel.parenterId = kid?.parenter_id ?: ""
        viewModel.kddStudentId = kid?.student_id ?: ""
        viewModel.kddSchoolId = kid?.school_id ?: ""
        viewModel.companyID = kid?.company_id ?: ""
        mBinding.mRecyclerView.layoutManager = GridLayoutManager(
            requireContext(), 1
        )
        mBinding.mRecyclerView.adapter = kidAdapter
        // Adding the 10dp spacing only when no decoration exists keeps repeated setup of the same
        // list from stacking spacings.
        if (isAddItemDecoration) {
            val spacePx = DensityUtils.dipToPx(requireContext(), 10f)
            val itemDecoration = RecyclerViewSpacesItemDecoration(
                0, spacePx, 0, 0
            )
            mBinding.mRecyclerView.addItemDecoration(itemDecoration)
        }
        mBinding.mRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // The first request happens here; the resume observer below repeats it on every resume.
        onLoadMore()
    }

    // True while the list has no item decoration yet
    private val isAddItemDecoration
        get() = try {
            // Asking for index 0 throws when the list has no decorations, and that exception is
            // what signals "none added yet".
            mBinding.mRecyclerView.getItemDecorationAt(0)
            false
        } catch (e: Throwable) {
            true
        }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The binding is kept before it is returned, because the other methods read mBinding and
        // need it to be set.
        mBinding = FragStudentWarmLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun registerDefaultLifecycleObserver() = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            onLoadMore()
        }
    }

    override fun createRefreshLayout() = mBinding.mSmartRefreshLayout

    override fun onRefresh() {

    }

    override fun isPaged() = false

    /**
     * Paging is off, so loading more simply requests the full list again.
     */
    override fun onLoadMore() {
        viewModel.getList()
    }

    companion object {
        fun newInstance(content: String?): StudentWarmFrag {
            val fragment = StudentWarmFrag()
            val args = Bundle()
            // The value stored under "STATE_KEY" here is read back in onCreate.
            args.putString("STATE_KEY", content)
            fragment.arguments = args
            return fragment
        }
    }

    @JvmName("viewModelOf")
    fun getViewModel() = viewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the fragment was created without arguments or without this key.
        viewModel.token = arguments?.getString("STATE_KEY")
    }
}
