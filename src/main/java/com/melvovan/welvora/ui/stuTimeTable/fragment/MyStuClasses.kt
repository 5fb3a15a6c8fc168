/*
 * Shows the student's classes in a one-column RecyclerView fed by the activity-scoped
 * StuTimeTableVM. initWidgets sets up the list and calls onLoadMore, which asks the view model to
 * fetch. The observer set in initEvent then either fills the adapter or shows the empty view.
 * Tapping a class opens StuTimeTableClassDetailActivity with that class's class_id.
 */
package com.melvovan.welvora.ui.stuTimeTable.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseRefreshFragment
import com.melvovan.welvora.common.model.response.StuTimeClassModel
import com.melvovan.welvora.databinding.FragmentStuTimeTableMyClassesLayoutBinding
import com.melvovan.welvora.ui.stuTimeTable.StuTimeTableClassDetailActivity
import com.melvovan.welvora.ui.stuTimeTable.StuTimeTableVM
import com.melvovan.welvora.ui.stuTimeTable.adapter.StuTabClassAdapter
import com.melvovan.welvora.ui.stuTimeTable.adapter.StuTimeClassDetail
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 学员 - 课表 - 我的班级 ;
 */
class MyStuClasses: BaseRefreshFragment(), StuTimeClassDetail {
    private val adapter by lazy { StuTabClassAdapter(requireContext(), this) }
    override fun showClassDetail(model: StuTimeClassModel) {
        val context = requireContext()
        val intent = Intent(context, StuTimeTableClassDetailActivity::class.java)
        // Only class_id is passed on, under the "KEY_DETAIL_ID" key.
        intent.putExtra("KEY_DETAIL_ID", model.class_id)
        context.startActivity(intent)
    }

    private val viewModel: StuTimeTableVM by activityViewModels()

    private lateinit var binding: FragmentStuTimeTableMyClassesLayoutBinding

    override fun isPaged(): Boolean {
        return false
    }

    override fun initEvent() {
        viewModel.stuTimeClassListAction.observe(viewLifecycleOwner) {
            startRefresh()
            // A null result, or a null or empty list, shows the empty view and clears the adapter,
            // so the !! below is reached only when the list has items.
            if (it?.list.isNullOrEmpty()) {
                binding.mEmptyView.visibility = View.VISIBLE
                adapter.models = null
            } else {
                binding.mEmptyView.visibility = View.GONE
                adapter.models = it!!.list
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        GridLayoutManager(requireContext(), 1).let {
            binding.mRecyclerView.layoutManager = it
        }
        binding.mRecyclerView.adapter = adapter
        binding.mRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // getItemDecorationAt(0) throws when the list has no decoration yet, so the spacing
        // decoration is added only once, even if initWidgets runs again on the same RecyclerView.
        runCatching {
            binding.mRecyclerView.getItemDecorationAt(0)
        }.getOrElse {
            binding.mRecyclerView.addItemDecoration(RecyclerViewSpacesItemDecoration(
                0,
                DensityUtils.dipToPx(requireContext(), 10f),
                0,
                0))
        }
        // Triggers the first fetch; its result arrives through the observer set in initEvent.
        onLoadMore()
    }

    override fun onLoadMore() {
        viewModel.stuTimeClassList()
    }

    override fun onRefresh() {
       // TODO 下拉刷新, 暂无
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        return binding.mSmartRefreshLayout
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // The binding is kept in the lateinit field, so initWidgets and initEvent must not run
        // before this.
        binding = FragmentStuTimeTableMyClassesLayoutBinding.inflate(inflater)
        return binding
    }
}
