/*
 * On any returned result, whatever its code or data, asks BabyFamilyActivity's settingVm to
 * request the family list again.
 */
package com.melvovan.welvora.ui.setting

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class BabyFamilyResultCallback(private val activity: BabyFamilyActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.settingVm.requestFamilyList()
    }
}
