package com.melvovan.welvora.ui.launch

import android.view.View
import com.ms123.enginesdk.utils.VmEvent

/**
 * Mode 0 opens the login dialog; every other mode posts a VmEvent.success(false) event.
 */
class LaunchClickListener(val activity: MainActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.showLoginDialog()
            }
            else -> {
                activity.mainVm.showMenuFlagValue().value = VmEvent.success(false)
            }
        }
    }

}
