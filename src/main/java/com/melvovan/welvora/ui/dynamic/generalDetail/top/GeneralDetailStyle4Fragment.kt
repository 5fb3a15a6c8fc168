/*
 * Header fragment for the style-4 layout that only inflates its binding and returns it to
 * BaseFragment. initWidgets is empty and nothing in this class binds data to the views, so the
 * layout shows what its XML defines.
 */
package com.melvovan.welvora.ui.dynamic.generalDetail.top

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.databinding.FragmentClassGeneralTopStyle4LayoutBinding
import com.melvovan.welvora.ui.dynamic.BabyCirclesDetailVM

class GeneralDetailStyle4Fragment : BaseFragment() {
    private val viewModel by activityViewModels<BabyCirclesDetailVM>()

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentClassGeneralTopStyle4LayoutBinding {
        return FragmentClassGeneralTopStyle4LayoutBinding.inflate(inflater, container, false)
    }

    override fun initWidgets(savedInstanceState: Bundle?) {}

}
