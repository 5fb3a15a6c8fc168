/*
 * Type 0 closes NotificationActivity; any other type opens the system notification settings screen
 * for this app, which is identified by its package name in the extra.
 */
package com.melvovan.welvora.ui.setting

import android.content.Intent
import android.view.View

class NotificationClickListener(private val activity: NotificationActivity,private val type: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
       when(type){
           0->activity.finish()
           else -> {
               val intent = Intent()
               intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
               intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
               activity.startActivity(intent)
           }
       }
    }
}
