/*
 * A test screen for sharing that wires its back icon and four buttons to ShareClickListener, each
 * with its own action code from 0 to 4, and finishes on system back. The binding is inflated
 * lazily and handed to the base activity through inflateBinding. The status bar spacer is resized
 * whenever the base activity reports a new height.
 */
package com.melvovan.welvora.ui.web

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityTestShareBinding

/**
 * @description 测试分享相关
 */

class TestShareActivity : BaseActivity() {

    private val mBinding by lazy { ActivityTestShareBinding.inflate(layoutInflater) }
    val gsonLazy = lazy { Gson() }

    private val mBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // Registering with this activity as owner ties the callback to its lifecycle, and
        // onDestroy also removes it explicitly.
        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        mBinding.ivBack.setOnClickListener(ShareClickListener(this, 0))
        mBinding.fourthButton.setOnClickListener(ShareClickListener(this, 1))
        mBinding.firstButton.setOnClickListener(ShareClickListener(this, 2))
        mBinding.secondButton.setOnClickListener(ShareClickListener(this, 3))
        mBinding.thirdButton.setOnClickListener(ShareClickListener(this, 4))
    }

    override fun inflateBinding(): ViewBinding {
        return mBinding
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun isLightNavigationBar(): Boolean {
        return true
    }

    override fun onDestroy() {
        mBackPressedCallback.remove()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onStatusBarHeightChanged(height: Int) {
        // Reassigning layoutParams, rather than only changing the height, makes the view request a
        // new layout.
        mBinding.statusView.layoutParams = mBinding.statusView.layoutParams.apply {
            this.height = height
        }
    }
}
