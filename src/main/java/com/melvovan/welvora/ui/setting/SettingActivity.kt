/*
 * Hosts the settings screen. It inflates a container layout and places a SettingFrag in
 * R.id.fragContainer through the base class's switchFragment. It then gives that fragment a
 * SettingCallBack whose methods turn each row click into navigation to another activity. Some
 * targets start through launcherActivity, whose result callback is empty, so their results are
 * dropped; the others use plain startActivity. Logout and back both end the activity, and only
 * logout also hands a result back to the activity that started this one.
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
import com.melvovan.welvora.databinding.ActivitySettingBinding
import com.melvovan.welvora.ui.login.LoginBabyInfoActivity
import com.melvovan.welvora.ui.setting.fragment.SettingFrag
import com.melvovan.welvora.ui.vm.SettingVm

class SettingActivity : BaseActivity() {

    companion object {
        const val initialTab = 0
    }

    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes; here it only receives the status bar height.
     */
    private val viewModel: SettingVm by viewModels()
    /**
     * lateinit: it is assigned at the start of onInit, before any fragment callback can launch
     * through it, and registerForActivityResult has to run before the activity is started.
     */
    private lateinit var launcherActivity: ActivityResultLauncher<Intent>

    /**
     * Inflated lazily on first access, which comes through inflateBinding, so the base class
     * decides when the view is built.
     */
    private val mBinding by lazy {
        ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun inflateBinding(): ViewBinding {
        return mBinding
    }

    /**
     * Enabled from creation, so the back action always finishes this screen with no result set.
     */
    private val mBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        launcherActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            {

            }
        )
        // Registered with this activity as lifecycle owner, so the dispatcher only calls it while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        switchFragment(
            initialTab,
            R.id.fragContainer,
            SettingFrag::class.java,
            onCreated = {
                if (it is SettingFrag) {
                    // The callback is attached from onCreated, and only when the reported fragment
                    // is a SettingFrag; any other instance gets no callback.
                    it.callBack = object : SettingFrag.SettingCallBack {

                        override fun onAccountClick() {
                            // Started through launcherActivity, so whatever this activity returns
                            // reaches the empty result callback and is ignored.
                            launcherActivity.launch(Intent(this@SettingActivity, SwitchPhotoActivity::class.java).apply {
                                putExtra("CHANGE_PHOTO_ROLE_KEY", false)
                            })
                        }

                        override fun onChildInfoClick() {
                            launcherActivity.launch(Intent(this@SettingActivity, BabyManagerActivity::class.java))
                        }

                        override fun onSchoolClick() {
                            startActivity(Intent(this@SettingActivity, NotificationActivity::class.java))
                        }

                        override fun onAboutClick() {
                            startActivity(Intent(this@SettingActivity, LanguageActivity::class.java))
                        }

                        override fun onLogout() {
                            // 200 is a custom code rather than RESULT_OK (-1), and
                            // SETTING_ACTIVITY_FINISH carries 1. A caller must check both values
                            // to tell logout apart from a plain back, which leaves the default
                            // RESULT_CANCELED.
                            setResult(
                                200,
                                Intent().apply {
                                    putExtra("SETTING_ACTIVITY_FINISH", 0x01)
                                }
                            )
                            // setResult runs before finish, so the result is in place when the
                            // activity closes and is delivered to the caller.
                            finish()
                        }

                        override fun onPasswordClick() {
                            launcherActivity.launch(Intent(this@SettingActivity, AccountSecurityActivity::class.java))
                        }

                        override fun onHelpClick() {
                            launcherActivity.launch(Intent(this@SettingActivity, BabyInfoActivity::class.java))
                        }

                        override fun onFeedbackClick() {
                            launcherActivity.launch(Intent(this@SettingActivity, LoginBabyInfoActivity::class.java))
                        }

                        override fun onSwitchClick() {
                            startActivity(Intent(this@SettingActivity, AboutActivity::class.java))
                        }

                        override fun onClearCache() {
                            startActivity(Intent(this@SettingActivity, SuggestionActivity::class.java))
                        }

                        override fun onVersionClick() {
                            startActivity(Intent(this@SettingActivity, NetworkSpeedActivity::class.java))
                        }

                        override fun onBack() {
                            finish()
                        }
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        // Detaches the back callback before the base class teardown runs, so it cannot fire during
        // destruction.
        mBackPressedCallback.remove()
        super.onDestroy()
    }

    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        // Stored in the activity-scoped SettingVm so the status bar height survives configuration
        // changes.
        viewModel.statusBarHeight = statusBarHeight
    }

    override fun isLightStatusBar(): Boolean = true

    override fun isLightNavigationBar(): Boolean = true

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
