/*
 * Shows withdraw history records from PointsVm in a single-column list, or an empty view when none
 * remain after filtering. Each resume asks the view model to reload, and the observer set up in
 * initEvent puts the filtered result into the adapter. The binding is assigned in createBinding,
 * so initWidgets and the observer must run after it.
 */
package com.melvovan.welvora.ui.integral.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.databinding.FragmentPointsWithdrawLayoutBinding
import com.melvovan.welvora.ui.integral.adapter.PointsHistoryAdapter
import com.melvovan.welvora.ui.vm.PointsVm
import com.ms123.enginesdk.utils.RecycleViewDividerForList

class WithdrawHistoryFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity using activityViewModels
     * get the same PointsVm instance.
     */
    private val viewModel: PointsVm by activityViewModels()
    private lateinit var mBinding: FragmentPointsWithdrawLayoutBinding
    private val mAdapter by lazy { PointsHistoryAdapter(requireContext()) }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPointsWithdrawLayoutBinding {
        val root = FragmentPointsWithdrawLayoutBinding.inflate(inflater, container, false)
        mBinding = root
        return mBinding
    }

    override fun registerDefaultLifecycleObserver() = object : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {
            // Runs on every resume, so coming back to this screen refreshes the list.
            viewModel.getWithdrawList()
        }

    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        with(mBinding) {
            // A span count of 1 gives a plain vertical list.
            val layoutManager = GridLayoutManager(requireContext(), 1)
            with(recyclerView) {
                adapter = mAdapter
                this.layoutManager = layoutManager
                overScrollMode = View.OVER_SCROLL_NEVER
                addItemDecoration(RecycleViewDividerForList(requireContext()))
            }
        }
    }

    override fun initEvent() {
        viewModel.pointsDetailWithdrawAction.observe(viewLifecycleOwner) {
            // Keep only records that carry a non-zero amount
            val data = it?.filter { item -> item.integrallog_playamount.isNullOrEmpty() == false }
                ?.filterNot { item ->
                    item.integrallog_playamount?.toFloatOrNull() == 0f
                }

            // Example: amounts "0", "0.00", null and "5" leave only the "5" record, so the list
            // shows; a non-numeric amount is kept because toFloatOrNull gives null, not 0f.
            val res = !data.isNullOrEmpty()
            mBinding.emptyView.isVisible = !res
            mBinding.listLayout.isVisible = res
            // On an empty result the adapter keeps its old items, which stay hidden behind the
            // empty view.
            if (res) {
                mAdapter.items.clear()
                mAdapter.items.addAll(data.orEmpty())
                mAdapter.notifyDataSetChanged()
            }
        }
    }


}
