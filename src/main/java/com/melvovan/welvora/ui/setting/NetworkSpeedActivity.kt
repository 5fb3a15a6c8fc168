/*
 * Hosts the network speed screen: it inflates the shared setting layout, places a
 * NetworkSpeedFragment in the R.id.fl container and wires that fragment's callbacks to open other
 * screens or close. Outgoing screens are started through one ActivityResultLauncher whose result
 * is ignored. Back presses go through a dispatcher callback that finishes the activity and is
 * removed in onDestroy.
 */
package com.melvovan.welvora.ui.setting

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.utils.permission.PermissionsHelper
import com.melvovan.welvora.databinding.ActivitySettingBinding
import com.melvovan.welvora.ui.helpCenter.HelpAllAnswerActivity
import com.melvovan.welvora.ui.networkSpeed.NetworkSpeedFragment
import com.melvovan.welvora.ui.vm.SettingVm

class NetworkSpeedActivity : BaseActivity() {
    private val viewModel: SettingVm by viewModels()
    private val mBinding by lazy {
        ActivitySettingBinding.inflate(layoutInflater)
    }

    companion object {
        /** 默认索引 */
        const val DEFAULT_INDEX = 0
    }
    override fun onInit(savedInstanceState: Bundle?) {
        PermissionsHelper.registerLaunchers(this)
        // Registered in onInit because the Activity Result API requires registration before the
        // activity is started; the empty lambda discards whatever the launched screen returns.
        launcherActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()){ activityResult ->  }
        // Passing this as owner ties the callback to the activity lifecycle; being enabled from
        // creation, it replaces default back handling with a plain finish.
        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        // The configure lambda attaches callbacks only when the supplied fragment is a
        // NetworkSpeedFragment; a fragment of any other type is left untouched.
        switchFragment(DEFAULT_INDEX, R.id.fl,
            NetworkSpeedFragment::class.java) { fragment ->
            when (fragment) {
                is NetworkSpeedFragment -> {
                    fragment.callBack = object : NetworkSpeedFragment.ICallBack {
                        override fun onSpeedStart() {
                            launcherActivity.launch(
                                Intent(
                                    this@NetworkSpeedActivity, HelpAllAnswerActivity::class.java
                                )
                            )
                        }
                        override fun onSpeedStop() {
                            launcherActivity.launch(Intent(
                                this@NetworkSpeedActivity,SuggestionActivity::class.java))
                        }
                        override fun onBack() {
                            finish()
                        }
                    }
                }
            }
        }
    }
    /**
     * Assigned in onInit; launching before that throws UninitializedPropertyAccessException.
     */
    lateinit var launcherActivity : ActivityResultLauncher<Intent>

    override fun inflateBinding() = mBinding
    override fun isLightStatusBar() = true
    override fun isLightNavigationBar() = true

    override fun onDestroy() {
        mBackPressedCallback.remove()
        super.onDestroy()
    }
    private val mBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }
    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        // The view model holds the status bar height so it survives configuration changes.
        viewModel.statusBarHeight = statusBarHeight
    }
}
