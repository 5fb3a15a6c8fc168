/*
 * Hosts the points screen by adding PointsFragment to the point container from onInit and
 * finishing the activity on back press. It takes no Intent extras; its only link to the fragment
 * is the activity-scoped PointsVm, into which it copies each reported status bar height. The back
 * callback is registered with this activity as owner and is also removed in onDestroy before the
 * superclass runs.
 */
package com.melvovan.welvora.ui.integral

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityPointsBinding
import com.melvovan.welvora.ui.integral.fragment.PointsFragment
import com.melvovan.welvora.ui.vm.PointsVm

class PointsActivity : BaseActivity() {
    private val pointsVm by viewModels<PointsVm>()
    private val mBinding by lazy {
        ActivityPointsBinding.inflate(layoutInflater)
    }
    private val mBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    override fun initView() {
    }

    override fun onInit(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        // 进入积分页
        switchFragment(0, R.id.point_container, PointsFragment::class.java)
    }

    override fun inflateBinding(): ViewBinding = mBinding

    override fun isLightStatusBar(): Boolean = true

    override fun isLightNavigationBar(): Boolean = true

    /**
     * Mirrors the reported status bar height into PointsVm.statusBarHeight.
     */
    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        pointsVm.statusBarHeight = statusBarHeight
    }

    override fun onDestroy() {
        mBackPressedCallback.remove()
        super.onDestroy()
    }
}
