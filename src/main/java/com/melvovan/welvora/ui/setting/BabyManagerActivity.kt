/*
 * Shows BabyManagerFrag in the view_fragment container and forwards its events. An add click opens
 * BabyFamilyActivity, and going back from the fragment or from the system finishes the activity
 * without setting a result. onInit must run first because it assigns launcherActivity, which the
 * add callback needs. It also registers the permission launchers, the back handler and the
 * fragment. Results from BabyFamilyActivity are discarded.
 */
package com.melvovan.welvora.ui.setting

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.utils.permission.PermissionsHelper
import com.melvovan.welvora.databinding.ActivitySettingBinding
import com.melvovan.welvora.ui.myBaby.BabyManagerFrag
import com.melvovan.welvora.ui.vm.SettingVm

class BabyManagerActivity : BaseActivity() {
    companion object {
        const val defaultId = 0
    }

    /**
     * Valid only after onInit assigns it, which happens before the fragment callback that uses it
     * is attached.
     */
    private lateinit var launcherActivity: ActivityResultLauncher<Intent>

    private val viewModel: SettingVm by viewModels()

    private val binding: ActivitySettingBinding by lazy {
        ActivitySettingBinding.inflate(layoutInflater)
    }
    /**
     * Unlike BabyInvitedActivity, a back press here finishes without a result code.
     */
    private val backPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        PermissionsHelper.registerLaunchers(this)
        // This is registered during onInit because the Activity Result API rejects registrations
        // made once the activity has reached STARTED.
        launcherActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // result is ignored
            }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        switchFragment(defaultId, R.id.view_fragment, BabyManagerFrag::class.java, null) { fragment ->
            if (fragment is BabyManagerFrag) {
                fragment.callback =
                    object : BabyManagerFrag.ICallback {

                        override fun onAddClick() {
                            // Launches through the registered launcher, so whatever
                            // BabyFamilyActivity returns goes to the empty result callback above.
                            launcherActivity.launch(Intent(this@BabyManagerActivity, BabyFamilyActivity::class.java))
                        }

                        override fun onBack() {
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
        // Kept in the ViewModel so the status bar height survives configuration changes.
        viewModel.statusBarHeight = statusBarHeight
    }

    override fun onDestroy() {
        backPressedCallback.remove()
        super.onDestroy()
    }
}
