/*
 * Shows a looping image banner built from four fixed image URLs. The binding is created in
 * createBinding and kept in mBinding, and initWidgets reads it, so createBinding has to run first
 * or the lateinit access throws.
 */
package com.melvovan.welvora.ui.launch.homeScrap.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.model.entity.BannerDataEntity
import com.melvovan.welvora.databinding.HomeItemBannerLayoutBinding

class BannerFragment : BaseFragment() {
    private lateinit var mBinding:HomeItemBannerLayoutBinding

    override fun initWidgets(savedInstanceState: Bundle?) {
        // A new list is built on each call, and the banner shows its images in this order.
        val list = ArrayList<BannerDataEntity>()
        list.add(BannerDataEntity("https://cdn.example/manage/202405111054x460876289.jpg"))
        list.add(BannerDataEntity("https://cdn.example/manage/202405241243x619695626.jpg"))
        list.add(BannerDataEntity("https://cdn.example/manage/202405071707x611840083.jpg"))
        list.add(BannerDataEntity("https://cdn.example/manage/202311201648x989932238.png"))
        // Tying the banner to viewLifecycleOwner makes it follow the view's lifecycle. Type 1 and
        // viewType 1 make the adapter inflate the HomeType5 banner layout for every page.
        mBinding.banner.addBannerLifecycleObserver(viewLifecycleOwner).setLoopTime(4000).setAdapter(BannerImageAdapter(1,context,list,1))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = HomeItemBannerLayoutBinding.inflate(inflater, container, false).also { mBinding = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
