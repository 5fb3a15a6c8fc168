package com.melvovan.welvora.ui.setting

import android.widget.CompoundButton

class NotificationSwitchListener(private val activity: NotificationActivity) : CompoundButton.OnCheckedChangeListener{
    /**
     * Runs on every checked change, user or code; p1 is not passed on.
     */
    override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
        // Sends the activity-push setting through the activity's view model
        activity.saveActivityPush()
    }
}
