/*
 * Shows the store-choosing screen by placing StoreChooseFragment into the nav_host_fragment
 * container when the activity initialises. The intent's bundle is read for a store id first.
 * StoreVM is created at activity scope so fragments can share it.
 */
package com.melvovan.welvora.ui.neighboringStore

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityNeighboringStoreBinding
import com.melvovan.welvora.ui.neighboringStore.fragment.StoreChooseFragment
import com.melvovan.welvora.ui.vm.StoreVM

class NeighboringStoreActivity : BaseActivity() {
    /**
     * Fragments that obtain StoreVM with activityViewModels receive this same instance.
     */
    private val storeVM: StoreVM by viewModels()
    /**
     * Lazy, so inflation happens on first access, from onInit or from inflateBinding.
     */
    private val mBinding by lazy { ActivityNeighboringStoreBinding.inflate(layoutInflater) }

    override fun onInit(savedInstanceState: Bundle?) {
        // Null when the intent has no bundle under this key, and then the id stays an empty
        // string.
        val bundle = intent.getBundleExtra("NEIGHBORING_STORE_INFO")
        var defaultStoreId: String? = ""
        if (bundle != null) {
            defaultStoreId = bundle.getString("storeId")
        }

        with(mBinding) {
            switchFragment(2, R.id.nav_host_fragment, StoreChooseFragment::class.java)
        }
    }

    override fun isLightNavigationBar(): Boolean {
        return true
    }

    override fun inflateBinding(): ViewBinding {
        return mBinding
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
