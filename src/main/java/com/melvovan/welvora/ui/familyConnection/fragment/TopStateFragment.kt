/*
 * Shows a single-column list of family connection entries that come from a view model shared with
 * the host activity. createBinding inflates the layout and stores the binding that initWidgets
 * later reads. initWidgets attaches the lazily built multi-type adapter to the RecyclerView.
 * initEvent refills the shared items list on each emission of dataStateAction, and every change to
 * that list is followed by notifyDataSetChanged.
 */
package com.melvovan.welvora.ui.familyConnection.fragment

import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.model.entity.FamilyConnectionEntity
import com.melvovan.welvora.common.multiRV.MultiAdapter
import com.melvovan.welvora.databinding.FragmentFamilyConnectionStateLayoutBinding
import com.melvovan.welvora.ui.familyConnection.FamilyConnectionVM
import com.melvovan.welvora.ui.familyConnection.itemType.FamilyConnectionTypoe_1
import com.melvovan.welvora.ui.familyConnection.itemType.FamilyConnectionTypoe_2
import com.melvovan.welvora.ui.familyConnection.itemType.FamilyConnectionTypoe_3
import com.melvovan.welvora.ui.familyConnection.itemType.FamilyConnectionTypoe_4
import com.ms123.enginesdk.utils.DensityUtils

class TopStateFragment: BaseFragment()  {

    /**
     * Assigned only in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBidning: FragmentFamilyConnectionStateLayoutBinding

    /**
     * Scoped to the activity, so every fragment of that activity that uses activityViewModels gets
     * this same instance and its data.
     */
    private val viewModel: FamilyConnectionVM by activityViewModels()

    private val items = arrayListOf<FamilyConnectionEntity>()

    /**
     * Built on first access, which calls requireContext, so that access must happen while the
     * fragment is attached; the adapter wraps the items list itself rather than a copy.
     */
    private val mAdapter by lazy {
        MultiAdapter(items).apply {
            addItem(FamilyConnectionTypoe_1(requireContext()))
            addItem(FamilyConnectionTypoe_2(requireContext()))
            addItem(FamilyConnectionTypoe_3(requireContext()))
            addItem(FamilyConnectionTypoe_4(requireContext()))
        }
    }

    override fun initEvent() {
        viewModel.dataStateAction.observe(viewLifecycleOwner) {
            // The list is emptied first, so a null or empty emission leaves the list with no rows.
            items.clear()
            mAdapter.notifyDataSetChanged()
            if (!it.isNullOrEmpty()) {
                items.addAll(it)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        mBidning.recyclerView.run {
            // A span count of 1 places one item per row.
            layoutManager = GridLayoutManager(requireContext(), 1)
            adapter = mAdapter
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // add the spacing decoration only when none is present yet
            kotlin.runCatching {
                // getItemDecorationAt throws IndexOutOfBoundsException when the RecyclerView has
                // no decoration, and that failure is what triggers the add below.
                this.getItemDecorationAt(0)
            }.onFailure {
                // 10 dp is converted to pixels for the current screen density and passed as the
                // fourth spacing value.
                addItemDecoration(RecyclerViewSpacesItemDecoration(0, 0, 0, DensityUtils.dipToPx(requireContext(), 10F)))
            }
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBidning = FragmentFamilyConnectionStateLayoutBinding.inflate(layoutInflater, container, false)
        return mBidning
    }
}
