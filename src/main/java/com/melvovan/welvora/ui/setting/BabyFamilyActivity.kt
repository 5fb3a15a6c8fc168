/*
 * Hosts BabyFamilyFrag inside the shared setting layout and acts as its navigation shell. During
 * onInit it registers permission launchers and an activity-result launcher, installs a back
 * handler, then places the fragment and hands it a callback. The callback's add action opens
 * BabyInvitedActivity through the launcher, and its back action closes the screen. Results from
 * that launch go to BabyFamilyResultCallback, and status bar height changes are pushed into the
 * activity-scoped SettingVm.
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
import com.melvovan.welvora.ui.familyAll.BabyFamilyFrag
import com.melvovan.welvora.ui.vm.SettingVm

class BabyFamilyActivity : BaseActivity() {
    /**
     * Inflated once on first access, so inflateBinding always returns this same instance.
     */
    private val mBinding by lazy {ActivitySettingBinding.inflate(layoutInflater)}

    private val mBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    val settingVm by viewModels<SettingVm>()

    private lateinit var launcherActivity: ActivityResultLauncher<Intent>

    override fun onInit(savedInstanceState: Bundle?) {
        PermissionsHelper.registerLaunchers(this)

        // Stored in a field so the fragment callback can launch later, while registration itself
        // happens during initialization rather than on click.
        launcherActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            BabyFamilyResultCallback(this)
        )

        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)

        // The callback is attached in onCreated, so the fragment's add and back actions reach this
        // activity through it.
        switchFragment(0,R.id.fragmentContainer, BabyFamilyFrag::class.java,
            null, onCreated = {
                if (it is BabyFamilyFrag) {
                    it.callback = object : BabyFamilyFrag.ICallback {
                        override fun onAdd() {
                            launcherActivity.launch(Intent(this@BabyFamilyActivity,
                                BabyInvitedActivity::class.java))
                        }

                        override fun onBack() {
                            finish()
                        }
                    }
                }
            })
    }

    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        // Stored on SettingVm, which viewModels scopes to this activity.
        settingVm.statusBarHeight = statusBarHeight
    }

    override fun onDestroy() {
        mBackPressedCallback.remove()
        super.onDestroy()
    }

    override fun inflateBinding(): ViewBinding = mBinding
    override fun isLightStatusBar(): Boolean = true
    override fun isLightNavigationBar(): Boolean = true

    companion object {
        const val DEFAULT_TAB = 0
    }
}
