/*
 * Inflates the three-tab store-type layout and gives each tab a StoreTypeClickListener that
 * carries that tab's index. Colouring and reporting happen in the listener, which reads callback
 * from this fragment at click time.
 */
package com.melvovan.welvora.ui.neighboringStore.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.databinding.FragmentStoreTypeLayoutBinding
import com.melvovan.welvora.ui.vm.StoreVM

class StoreTypeFragment: BaseFragment() {
    lateinit var mBinding: FragmentStoreTypeLayoutBinding
    private val storeViewModel: StoreVM by activityViewModels()
    /**
     * Read when a tab is tapped, so the owner can assign it after setup. While it is null, taps
     * only recolour the tabs.
     */
    var callback: StoreChooseFragmentCallback? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding
    {
        mBinding = FragmentStoreTypeLayoutBinding.inflate(inflater, parent, false)
        return mBinding
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        // Indices 0, 1 and 2 must match tab0, tab1 and tab2, because the listener picks which tab
        // to highlight by index.
        mBinding.tab0.setOnClickListener(StoreTypeClickListener(mBinding, this, 0))
        mBinding.tab1.setOnClickListener(StoreTypeClickListener(mBinding, this, 1))
        mBinding.tab2.setOnClickListener(StoreTypeClickListener(mBinding, this, 2))
    }

}
