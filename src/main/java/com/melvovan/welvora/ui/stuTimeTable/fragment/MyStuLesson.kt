/*
 * Shows the student's lessons that are waiting for confirmation, reading from the activity-scoped
 * StuTimeTableVM. initView configures the list, requests the data through onLoadMore and attaches
 * the select-all and submit listeners. initEvent observes the waiting list and the submit result,
 * and a successful submit reloads the list. The fragment passes itself to the adapter as
 * StuTimeSubmitLesson, so the adapter can change the hint text and the select icon.
 */
package com.melvovan.welvora.ui.stuTimeTable.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseRefreshFragment
import com.melvovan.welvora.databinding.FragmentStuTimeTableMyLessonLayoutBinding
import com.melvovan.welvora.ui.stuTimeTable.StuTimeTableVM
import com.melvovan.welvora.ui.stuTimeTable.adapter.StuTabCourseAdapter
import com.melvovan.welvora.ui.stuTimeTable.adapter.StuTimeSubmitLesson
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MyStuLesson:BaseRefreshFragment(),StuTimeSubmitLesson {

    lateinit var mBinding:FragmentStuTimeTableMyLessonLayoutBinding
    /**
     * activityViewModels scopes this to the host activity, so the observed actions and
     * stuTimeSureSubmit go through an instance shared across that activity.
     */
    val viewModel:StuTimeTableVM by activityViewModels()
    /**
     * Lazy because requireContext only works once the fragment is attached. The first access is in
     * initView.
     */
    val mAdapter:StuTabCourseAdapter by lazy {
        StuTabCourseAdapter(requireContext(),this)
    }

    override fun initEvent() {
        viewModel.stuTimeWaitSureListAction.observe(viewLifecycleOwner) {
            startRefresh()
            // A null or empty list shows the empty view and hides the action bar holding
            // select-all and submit.
            if (!it.isNullOrEmpty()){
                mBinding.emptyView.visibility = View.GONE
                mBinding.actionLayout.visibility = View.VISIBLE
            }else{
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.actionLayout.visibility = View.GONE
            }
            // If the list is null, items becomes null, and the click listener then treats the list
            // as having nothing to toggle or submit.
            mAdapter.items = it?.toMutableList()
            mAdapter.notifyDataSetChanged()
        }

        viewModel.stuTimeSubmitResultAction.observe(viewLifecycleOwner){
            // Only an explicit true reloads. False or null results leave the list as it is.
            if (it == true) onLoadMore()
        }
    }

    override fun initView() {
        super.initView()
        // A single span makes the grid lay out as a plain vertical list.
        val spanCount = 1
        val layoutManager = GridLayoutManager(requireContext(),spanCount)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // getItemDecorationAt throws when no decoration has been added yet
        val hasDecoration = runCatching { mBinding.recyclerView.getItemDecorationAt(0) }.isSuccess
        // Skipping the add when a decoration already exists keeps the 10dp spacing from stacking
        // if initView runs again on the same RecyclerView.
        if (!hasDecoration){
            val itemSpace = DensityUtils.dipToPx(requireContext(),10f)
            val itemDecoration = RecyclerViewSpacesItemDecoration(0,itemSpace,0,0)
            mBinding.recyclerView.addItemDecoration(itemDecoration)
        }
        onLoadMore()

        mBinding.selectAllLayout.setOnClickListener(LessonClickListener(this,1))
        mBinding.submitText.setOnClickListener(LessonClickListener(this,0))
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        return mBinding.mSmartRefreshLayout
    }

    override fun isPaged(): Boolean {
        return false
    }

    override fun onRefresh() {
    }

    /**
     * Acts as the reload path. It requests the waiting list again and resets the hint and select
     * icon to the unselected state.
     */
    override fun onLoadMore() {
        viewModel.stuTimeWaitSure()
        this.submitLesson(getString(R.string.hint_choose_1), false)
    }

    /**
     * The isSelected flag only picks the select icon, while the hint text is shown as given.
     */
    override fun submitLesson(hint:String, isSelected: Boolean) {
        mBinding.hintText.text = hint
        if (isSelected){
            mBinding.selectIcon.setImageResource(R.drawable.icon_select_3)
        }else{
            mBinding.selectIcon.setImageResource(R.drawable.icon_no_select_1)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = FragmentStuTimeTableMyLessonLayoutBinding.inflate(inflater)
        return mBinding
    }
}
