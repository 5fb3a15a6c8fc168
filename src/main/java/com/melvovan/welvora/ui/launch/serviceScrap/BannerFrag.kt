/*
 * Shows one banner image in a fragment. onCreate reads the URL from the arguments, and
 * createBinding inflates the layout into mBinding. initWidgets then loads that URL into the image
 * with Glide, so it needs both earlier steps to have run.
 */
package com.melvovan.welvora.ui.launch.serviceScrap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.databinding.ItemServiceBannerLayoutBinding

class BannerFrag : BaseFragment() {
    companion object

    var imageUrl: String? = null
    /**
     * Assigned only in createBinding, so reading it before then throws.
     */
    lateinit var mBinding: ItemServiceBannerLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageUrl = arguments?.getString("")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = ItemServiceBannerLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        Glide.with(requireContext()).load(imageUrl).into(mBinding.image)
    }
}
