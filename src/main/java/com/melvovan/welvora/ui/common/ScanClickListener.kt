/*
 * Handles taps on the scan screen's buttons, choosing the behavior from the action code given at
 * construction; it reads the scanner view and binding directly from the activity.
 */
package com.melvovan.welvora.ui.common

import android.view.View

// action: 0 toggles the flashlight, 1 closes the screen, anything else picks an image
class ScanClickListener(private val activity: ScanActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Both branches toggle the light, and only the icon differs, chosen from the
                // light's state before the switch.
                if (activity.remoteView!!.lightStatus) {
                    activity.remoteView!!.switchLight()
                    activity.mBinding.ivLight.setImageResource(ScanActivity.lightIcons[1])
                } else {
                    activity.remoteView!!.switchLight()
                    activity.mBinding.ivLight.setImageResource(ScanActivity.lightIcons[0])
                }
            }
            1 -> {
                activity.finish()
            }
            else -> {
                activity.applyStoragePermission()
            }
        }
    }

}
