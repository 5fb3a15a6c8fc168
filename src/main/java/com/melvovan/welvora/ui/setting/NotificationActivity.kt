/*
 * Shows the push notification settings: a switch for activity push stored under the MMKV key
 * "APP_PUSH", and a text that reflects whether the system allows notifications. Clicks and switch
 * changes are handed to separate listener objects that receive this activity. saveActivityPush
 * runs a SaveActivityPushRequest that writes the server state back into the switch and storage.
 */
package com.melvovan.welvora.ui.setting

import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityNotificationBinding
import com.melvovan.welvora.ui.login.SplashActivity
import com.melvovan.welvora.ui.vm.SettingVm
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import androidx.activity.viewModels

/**
 * 通知
 */
class NotificationActivity: BaseActivity() {
    private val viewModel by viewModels<SettingVm>()
    private val mBinding by lazy { ActivityNotificationBinding.inflate(layoutInflater) }
    fun getBinding() = mBinding
    override fun onInit(savedInstanceState: Bundle?) {
        // A non-null bundle means the activity is being recreated, so it restarts the app at
        // SplashActivity in a fresh task; there is no return, so the rest of onInit still runs.
        savedInstanceState?.let{
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        val push = MMKV.defaultMMKV().getString("APP_PUSH", DEFAULT_VALUE)
        with(getBinding()) {
            backButton.setOnClickListener(NotificationClickListener(this@NotificationActivity, 0))
            notificationItem.setOnClickListener(NotificationClickListener(this@NotificationActivity, 1))
            // Only the stored value "1" turns the switch on; the default "0" or any other value
            // leaves it off.
            val bPush = push == "1"
            pushSwitch.isChecked = bPush
            // Attached after setting isChecked so the initial state does not fire the listener.
            pushSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this@NotificationActivity))
        }
    }
    /**
     * 保存活动推送
     */
    fun saveActivityPush() {
        lifecycleScope.launch(viewModel.exceptionHandler) {
            SaveActivityPushRequest(viewModel, activity = this@NotificationActivity).execute()
        }
    }
    override fun inflateBinding() = getBinding()
    override fun isLightStatusBar() = true
    override fun isLightNavigationBar() = true
    override fun onDestroy() { super.onDestroy() }
    /**
     * Checked again on every resume so the text follows changes made in system settings while
     * away.
     */
    override fun onResume() {
        super.onResume()
        val notificationManager = NotificationManagerCompat.from(this)
        if (notificationManager.areNotificationsEnabled()) {
            getBinding().statusText.text = getString(R.string.system_alert_open)
        } else {
            getBinding().statusText.text = getString(R.string.system_alert_close)
        }
    }

    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        val layoutParams = getBinding().statusView.layoutParams
        layoutParams.height = statusBarHeight
        getBinding().statusView.layoutParams = layoutParams
    }
    companion object{
        /** 默认推送值 */
        const val DEFAULT_VALUE = "0"

    }
}
