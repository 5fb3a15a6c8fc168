package com.melvovan.welvora.ui.setting.fragment

import android.view.View
import com.melvovan.welvora.ui.vm.SettingVm

/**
 * Handles the back and next clicks of the baby info page.
 *
 * 0 for back, other for next (skipped for a strange user)
 */
class BabyInfoClickListener(
    private val fragment: BabyInfoFrag,
    private val action: Int
) : View.OnClickListener {
    /**
     * Back always fires; next reaches the callback only when isStrangeUser returns false for the
     * fragment's dataStorage.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.callback?.onBack()
            else -> {
                fragment.settingVm.apply {
                    if (!SettingVm.isStrangeUser(fragment.dataStorage))
                        fragment.callback?.onDataChanged()
                }
            }
        }
    }
}
