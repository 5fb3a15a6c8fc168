/*
 * Shows BabyInvitedFrag in the view_fragment container and ends the activity when the fragment
 * closes or the user goes back. onInit does all the setup: it registers the launchers, installs
 * the back handler, then has switchFragment place the fragment and attach its callback. A system
 * back press finishes with result code 2000. The fragment's onClose finishes without setting a
 * result.
 */
package com.melvovan.welvora.ui.setting

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.utils.permission.PermissionsHelper
import com.melvovan.welvora.databinding.ActivitySettingBinding
import com.melvovan.welvora.ui.setting.fragment.BabyInvitedFrag
import com.melvovan.welvora.ui.vm.SettingVm

class BabyInvitedActivity : BaseActivity() {
    companion object {
        const val defaultId = 0
    }

    private val viewModel: SettingVm by viewModels()

    /**
     * Lazy, so the layout is inflated once on first use, and inflateBinding returns that same
     * instance every time.
     */
    private val binding: ActivitySettingBinding by lazy {
        ActivitySettingBinding.inflate(layoutInflater)
    }
    private val backPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(2000)
                finish()
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        PermissionsHelper.registerLaunchers(this)
        // This is registered in onInit because the Activity Result API accepts registrations only
        // before the activity reaches STARTED.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // result is ignored
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        switchFragment(defaultId, R.id.view_fragment, BabyInvitedFrag::class.java, null) { fragment ->
            if (fragment is BabyInvitedFrag) {
                fragment.callback =
                    object : BabyInvitedFrag.ICallback {

                        override fun onClose() {
                            finish()
                        }
                    }
            }
        }
    }

    override fun inflateBinding(): ViewBinding {
        return binding
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun isLightNavigationBar(): Boolean {
        return true
    }

    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        viewModel.statusBarHeight = statusBarHeight
    }

    override fun onDestroy() {
        // Unregisters the back handler before the base class tears down.
        backPressedCallback.remove()
        super.onDestroy()
    }
}
