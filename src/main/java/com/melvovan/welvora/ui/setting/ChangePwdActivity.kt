/*
 * Shows the password change fragment inside the shared setting layout and finishes the activity
 * from either the system back press or the fragment's own back action. onInit registers the
 * permission launchers, then adds the back callback, then switches ChangePwdFragment into fcMain
 * and sets its callback so that onBack calls finish. Status bar height changes are saved into the
 * SettingVm obtained with viewModels.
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
import com.melvovan.welvora.ui.changePwd.ChangePwdFragment
import com.melvovan.welvora.ui.vm.SettingVm

class ChangePwdActivity : BaseActivity() {
    companion object {
        /**
         * The index handed to switchFragment; index 0 is the only fragment this activity shows.
         */
        const val defaultIndex = 0
    }

    private val viewModel by viewModels<SettingVm>()
    private val mBinding by lazy { ActivitySettingBinding.inflate(layoutInflater) }

    override fun onInit(savedInstanceState: Bundle?) {
        PermissionsHelper.registerLaunchers(this)
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        // The lambda gets the fragment switched in, and the type check means only a
        // ChangePwdFragment gets the callback to finish this activity.
        switchFragment(defaultIndex, R.id.fcMain, ChangePwdFragment::class.java) {
            if (it is ChangePwdFragment) {
                it.callback = object : ChangePwdFragment.ICallback {
                    override fun onBack() {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Built once on first use, so the instance removed in onDestroy is the one added in onInit; it
     * is enabled from the start.
     */
    private val mBackPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    override fun inflateBinding(): ViewBinding = mBinding

    override fun isLightStatusBar() = true

    override fun isLightNavigationBar() = true

    override fun onDestroy() {
        mBackPressedCallback.remove()
        super.onDestroy()
    }

    /**
     * Stores the status bar height in SettingVm.
     */
    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        viewModel.statusBarHeight = statusBarHeight
    }

}
