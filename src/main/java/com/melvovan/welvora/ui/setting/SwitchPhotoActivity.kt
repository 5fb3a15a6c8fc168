/*
 * Hosts SwitchPhotoFrag in the setting layout and passes two intent extras into SettingVm before
 * the fragment is shown. Closing goes through either the back callback or the fragment's onClose,
 * and both finish the activity; the back callback is removed in onDestroy.
 */
package com.melvovan.welvora.ui.setting

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivitySettingBinding
import com.melvovan.welvora.ui.setting.fragment.SwitchPhotoFrag
import com.melvovan.welvora.ui.vm.SettingVm

class SwitchPhotoActivity : BaseActivity() {
    companion object {
        const val ROOT_INDEX = 0
    }

    /**
     * Scoped to this activity; the intent extras and the status bar height are written into it
     * here.
     */
    private val settingVmLazy: SettingVm by viewModels()

    private val bindingLazy: ActivitySettingBinding by lazy { ActivitySettingBinding.inflate(layoutInflater) }

    private val backPressedCallbackLazy: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }


    override fun onInit(savedInstanceState: Bundle?) {
        val drawPhotoSwitchCallback = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        // When the flag is missing, isEnabled is set to false.
        val state = intent.getBooleanExtra("CHANGE_PHOTO_ROLE_KEY", false)
        settingVmLazy.run {
            isEnabled = state
        }
        val currentName = intent.getStringExtra("CHANGE_PHOTO_STUDENT_ID")
        // A null or empty extra leaves currentName as the view model already holds it.
        if (!currentName.isNullOrEmpty()) {
            settingVmLazy.run {
                this.currentName = currentName
            }
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallbackLazy)
        // The lambda's argument is checked with is, so only a SwitchPhotoFrag receives the
        // callback that finishes this activity.
        switchFragment(ROOT_INDEX, R.id.setting_fcv, SwitchPhotoFrag::class.java, null) {
            if (it is SwitchPhotoFrag) {
                it.callback = object : SwitchPhotoFrag.ICallback {
                    override fun onClose() {
                        finish()
                    }
                }
            }
        }
    }

    override fun inflateBinding() = bindingLazy


    /**
     * Keeps the view model's statusBarHeight in step with the status bar.
     */
    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        settingVmLazy.run {
            this.statusBarHeight = statusBarHeight
        }
    }

    override fun onDestroy() {
        // Detaches the back callback before the activity is torn down.
        backPressedCallbackLazy.remove()
        super.onDestroy()
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun isLightNavigationBar(): Boolean {
        return true
    }
}
