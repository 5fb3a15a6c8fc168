/*
 * Screen that supplies BaseActivity with its view binding, which is inflated lazily on first
 * request and reused afterwards.
 */
package com.melvovan.welvora.ui.growthTrajectory

import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityGrowthTrajectoryBinding

class GrowthTrajectoryActivity : BaseActivity() {
    private val bindingLazy = lazy { ActivityGrowthTrajectoryBinding.inflate(layoutInflater) }
    override fun inflateBinding(): ViewBinding = bindingLazy.value

}
