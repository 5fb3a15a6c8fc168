/*
 * Shows the suggestion screen by hosting a SuggestionFragment in the same container layout that
 * the settings screen uses. It closes itself when the fragment reports back through its ICallBack
 * or when the system back action fires. On a fresh start the fragment is created through
 * switchFragment; after recreation the restored fragment only has its callback attached again.
 */
package com.melvovan.welvora.ui.setting

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivitySettingBinding
import com.melvovan.welvora.ui.setting.fragment.SuggestionFragment
import com.melvovan.welvora.ui.vm.SettingVm

/**
 * 建议
 */
class SuggestionActivity : BaseActivity() {

    companion object {
        const val initialTab = 0
    }

    private val viewModel: SettingVm by viewModels()

    private val mBinding by lazy {
        ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun inflateBinding(): ViewBinding {
        return mBinding
    }

    private val mBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // The launcher is not kept, so no activity is ever started through it.
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            {

            }
        )
        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        // Only a fresh start creates the fragment, because on recreation the FragmentManager has
        // already restored it from saved state.
        if (savedInstanceState == null) {
            switchFragment(
                initialTab,
                R.id.fragContainer,
                SuggestionFragment::class.java,
                onCreated = {
                    if (it is SuggestionFragment) {
                        it.callBack = object : SuggestionFragment.ICallBack {
                            override fun onBack() {
                                finish()
                            }

                        }
                    }
                },
            )
        } else {
            // A restored fragment is a new instance, so a callback set on the old one is lost;
            // every restored SuggestionFragment gets a new callback here, or its back would no
            // longer close the activity.
            supportFragmentManager.fragments.filterIsInstance<SuggestionFragment>().forEach {
                it.callBack = object : SuggestionFragment.ICallBack {
                    override fun onBack() {
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        mBackPressedCallback.remove()
        super.onDestroy()
    }

    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        // Kept in the activity-scoped SettingVm, which outlives configuration changes.
        viewModel.statusBarHeight = statusBarHeight
    }

    override fun isLightStatusBar(): Boolean = true

    override fun isLightNavigationBar(): Boolean = true
}
