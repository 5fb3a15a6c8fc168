/*
 * Hosts the about screen. On init it registers permission launchers, installs a back-press
 * callback that finishes the activity, and loads AboutFragment into the fc container. The
 * fragment's onBack is wired to finish as well, so both back paths close the screen. The status
 * bar height is not applied to a view here but is stored in SettingVm, and the back callback is
 * removed in onDestroy.
 */
package com.melvovan.welvora.ui.setting

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.utils.permission.PermissionsHelper
import com.melvovan.welvora.databinding.ActivitySettingBinding
import com.melvovan.welvora.ui.setting.fragment.AboutFragment
import com.melvovan.welvora.ui.vm.SettingVm

class AboutActivity : BaseActivity() {
    //region >--------- Common UV Methods ---------
    override fun onInit(savedInstanceState: Bundle?) {
        //权限请求
        PermissionsHelper.registerLaunchers(this)
        val activityResultLauncher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { }

        //拦截返回键
        onBackPressedDispatcher.addCallback(this, backPressedCallback.value)

        //加载对应fragment
        switchFragment(initialPosition, R.id.fc, AboutFragment::class.java) {
            // switchFragment hands the fragment instance to this block, and the type check comes
            // before the callback is assigned to it.
            if (it is AboutFragment) {
                it.callBack = object : AboutFragment.ICallBack {
                    override fun onBack() {
                        finish()
                    }
                }
            }
        }
    }

    //region >--------- Common Data & Note Methods ---------
    private val settingViewModel: SettingVm by viewModels()

    /**
     * The binding is inflated lazily on first access, so inflateBinding and any later use share
     * one instance.
     */
    private val binding: ActivitySettingBinding by lazy { ActivitySettingBinding.inflate(layoutInflater) }

    override fun inflateBinding(): ViewBinding {
        return binding
    }

    /**
     * The status bar height goes into the view model, which outlives configuration changes.
     */
    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        settingViewModel.statusBarHeight = statusBarHeight
    }

    /**
     * The callback is kept as a Lazy object rather than a delegate, so onInit and onDestroy both
     * reach the same instance through value. If onInit never ran, reading value in onDestroy
     * creates the callback just to remove it.
     */
    private val backPressedCallback = lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }
    //endregion >--------- Common Data & Note Methods ---------

    override fun onDestroy() {
        // This detaches the callback from the back-press dispatcher before the base class tears
        // down.
        backPressedCallback.value.remove()
        super.onDestroy()
    }
    //endregion >--------- Common UV Methods ---------

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun isLightNavigationBar(): Boolean {
        return true
    }

    companion object {
        /**
         * This is the position handed to switchFragment in onInit.
         */
        const val initialPosition = 0
    }
}
