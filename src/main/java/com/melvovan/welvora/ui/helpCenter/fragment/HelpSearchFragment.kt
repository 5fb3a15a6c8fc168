/*
 * Shows help questions in a single-column list, swapping between the full help list, keyword
 * search results and state views held in the binding. It shares ServiceAnswerVM with its activity
 * and starts the full-list load once the list is set up. Three LiveData observers then drive the
 * screen. Full-list and search results both refill the same adapter and mark their event handled,
 * while any network emission puts c into state 1.
 */
package com.melvovan.welvora.ui.helpCenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.model.response.HelpModel
import com.melvovan.welvora.databinding.FragmentHelpSearchLayoutBinding
import com.melvovan.welvora.ui.launch.serviceScrap.adapter.QuestionAdapter
import com.melvovan.welvora.ui.vm.ServiceAnswerVM

class HelpSearchFragment : BaseFragment() {

    /**
     * Scoped to the activity, so searchKeyword and the search results are shared with any other
     * fragment of the same activity that uses this model.
     */
    val viewModel: ServiceAnswerVM by activityViewModels()

    /**
     * Assigned only in createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentHelpSearchLayoutBinding

    /**
     * Lazy, so requireContext runs on first access, which happens in initWidgets while the
     * fragment is attached.
     */
    val mAdapter by lazy {
        QuestionAdapter(requireContext(), 589826)
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        mBinding = FragmentHelpSearchLayoutBinding.inflate(inflater, container, false)

        return mBinding


    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        // A span count of 1 makes the grid behave as a plain vertical list.
        val materriallayoutmanager = GridLayoutManager(requireContext(), 1).also {
            it.orientation = GridLayoutManager.VERTICAL
        }
        mBinding.d.run {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = materriallayoutmanager
            adapter = mAdapter
        }
        // The result comes back through helpDataAction, which is observed in initEvent.
        viewModel.doHelps()
    }

    override fun initEvent() {

        viewModel.helpSearchAction.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                // In the search branch, the count text is the list size, or "0" when the list is
                // null; three results write "3".
                generalVMListener<Any>(
                    event,
                    successBlock = {
                        event.handled = true
                        mBinding.e.visibility = View.VISIBLE
                        val list = it as List<HelpModel>?
                        mBinding.f.text = (list?.size ?: "0").toString()
                        mAdapter.keyword = viewModel.searchKeyword
                        mAdapter.updateList(list)
                        if (list.isNullOrEmpty()) {
                            // An empty search result uses state 2, whereas an empty full list uses
                            // 0 and a network emission uses 1.
                            mBinding.c.showState(2)
                            mBinding.c.visibility = View.VISIBLE
                            mBinding.b.visibility = View.GONE
                        } else {
                            mBinding.c.visibility = View.GONE
                            mBinding.b.visibility = View.VISIBLE
                        }
                    },
                    failBlock = {
                        event.handled = true

                    }
                )
            }
        }
        viewModel.helpDataAction.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                // The full-list branch hides e and clears the adapter keyword, so a keyword from
                // an earlier search does not carry over to the full list.
                generalVMListener<Any>(
                    event,
                    successBlock = {
                        event.handled = true
                        mBinding.e.visibility = View.GONE
                        mAdapter.keyword = null
                        val list = it as List<HelpModel>?
                        mAdapter.updateList(list)
                        if (list.isNullOrEmpty()) {
                            mBinding.c.showState(0)
                            mBinding.c.visibility = View.VISIBLE
                            mBinding.b.visibility = View.GONE
                        } else {
                            mBinding.c.visibility = View.GONE
                            mBinding.b.visibility = View.VISIBLE
                        }
                    },
                    failBlock = {
                        event.handled = true

                    }
                )
            }
        }
        // This observer runs on every emission, whatever its value, and does not set handled.
        viewModel.networkAction.observe(viewLifecycleOwner) {
            mBinding.c.showState(1)
            mBinding.c.visibility = View.VISIBLE
            mBinding.b.visibility = View.GONE
            mBinding.e.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
