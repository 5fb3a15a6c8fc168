/*
 * Lists the areas held in the activity-scoped StoreVM as a single-column list of area rows. A
 * tapped area is passed on as its cityName to the optional StoreChooseFragmentCallback. The
 * adapter is built from viewModel.items when the widgets are created and again each time the
 * fragment is shown. mBinding is lateinit, so it can only be used after createBinding has run.
 */
package com.melvovan.welvora.ui.neighboringStore.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.model.entity.CityEntity
import com.melvovan.welvora.databinding.FragmentStoreAreaLayoutBinding
import com.melvovan.welvora.ui.neighboringStore.adapter.CityAdapter
import com.melvovan.welvora.ui.vm.StoreVM

class StoreAreaFragment : BaseFragment(), CityAdapter.IStoreCallBack {
    /** binder **/
    lateinit var mBinding: FragmentStoreAreaLayoutBinding

    /**
     * This is the same StoreVM instance held by the host activity, so its items are shared with
     * other fragments.
     */
    private val viewModel: StoreVM by activityViewModels()
    /**
     * While this is null, taps on an area have no effect outside the adapter.
     */
    var callback: StoreChooseFragmentCallback? = null

    /**
     * Area rows only ever call onCityFocused, so this stays empty.
     */
    override fun onCitySelected(model: CityEntity) {}

    override fun onCityFocused(model: CityEntity) {
        callback?.let { it.onAreaSelected(model.cityName) }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        setupRecyclerView(mBinding.mRecyclerView)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = FragmentStoreAreaLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        // The adapter keeps this same list, so isFocus changes made by taps are visible through
        // viewModel.items.
        val data = viewModel.items

        // A null or empty items leaves any earlier adapter in place.
        if (data?.isEmpty() == false) {
            /**setup adapter**/
            val adapter = CityAdapter(
                context = requireContext(),
                viewType = 1048722,
                list = data,
                mCallback = this
            )

            /** assign adapter **/
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
            recyclerView.adapter = adapter
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Rebuilt when shown again so changes to items made while hidden are picked up.
        if (!hidden) {
            setupRecyclerView(mBinding.mRecyclerView)
        }
    }
}
