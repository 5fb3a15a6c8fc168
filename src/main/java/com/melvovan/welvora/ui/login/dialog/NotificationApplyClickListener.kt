/*
 * Handles the two buttons of the notification-permission dialog. Both close it. Any value other
 * than 0 then opens the system app-details settings page for this app, where notifications can be
 * switched on.
 */
package com.melvovan.welvora.ui.login.dialog

import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * 申請系統通知權限 點擊事件監聽器
 * @param which 0:取消； 1：前往系統開啟推播
 */
class NotificationApplyClickListener(
    private val dialog: NotificationApplyDialog,
    private val which: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (which) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                dialog.dismissAllowingStateLoss()
                //前往系統設定界面開啟APP的Notification功能
                val activity = dialog.requireContext()
                // Only packageName is read from applicationInfo; it identifies which app's
                // settings page to open.
                val packageUri = activity.applicationInfo
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // This is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS, which expects
                // a package URI as its data.
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                // Builds a URI of the form package:<packageName>.
                intent.data = Uri.fromParts("package", packageUri.packageName, null)
                dialog.startActivity(intent)
            }
        }

    }
}
