/*
 * Handles the result of an activity launched from a mine-screen fragment. Only result code 200
 * sets a loading VmEvent on mainVM.logoutAccount(); every other code is ignored. showType 0
 * requires a MineFrag and any other value requires a MineMokeFrag, or the cast throws.
 */
package com.melvovan.welvora.ui.mine

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.melvovan.welvora.common.base.BaseFragment
import com.ms123.enginesdk.utils.VmEvent

class MineActivityResultCallback(
    val fragment: BaseFragment,
    val showType: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (showType) {
            0 -> {
                if (result!!.resultCode == 200) {
                    (fragment as MineFrag).mainVM.logoutAccount().setValue(VmEvent.loading<Any>())

                }
            }
            else -> {
                if (result!!.resultCode == 200) {
                    (fragment as MineMokeFrag).mainVM.logoutAccount().setValue(VmEvent.loading<Any>())
                }

            }
        }
    }
}
