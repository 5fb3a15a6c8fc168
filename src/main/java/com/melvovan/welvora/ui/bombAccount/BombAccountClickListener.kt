/*
 * Handles taps on the delete-account screen. Mode 1 toggles the agreement check and the confirm
 * button, and mode 0 runs the confirmation flow. The two modes share state only through the check
 * drawable's level, which mode 1 writes and mode 0 reads.
 */
package com.melvovan.welvora.ui.bombAccount

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.dialog.CommonDialog
import com.melvovan.welvora.databinding.FragmentSettingBombAccountLayoutBinding
import com.melvovan.welvora.ui.setting.dialog.BombAccountDialog

class BombAccountClickListener(
    private val binding: FragmentSettingBombAccountLayoutBinding,
    private val fragment: BombAccountFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A mode other than 0 or 1 makes a tap do nothing.
        when(mode) {
            // The check image's drawable level holds the checked state (1 = checked)
            1 -> {
                binding.ivCheck.drawable.also {
                    // Each tap flips the level and keeps the confirm button's enabled flag and
                    // opacity (1 or 0.5) in step with it.
                    if(it.level == 0) {
                        it.level = 1
                        fragment.binding.tvConfirm.isEnabled = true
                        fragment.binding.tvConfirm.alpha = 1f
                    }
                    else {
                        it.level = 0
                        fragment.binding.tvConfirm.isEnabled = false
                        fragment.binding.tvConfirm.alpha = 0.5f
                    }
                }
            }
            0 -> {
                // The level is checked here too, so a tap does nothing unless the box is checked.
                if(binding.ivCheck.drawable.level == 1) {
                    BombAccountDialog().also {
                        it.callback = { code ->
                            CommonDialog(fragment.getString(R.string.bomb_account_error),  fragment.getString(R.string.bomb_account_content)).also {
                                // Deletion is requested from the CommonDialog's cancel callback,
                                // with the code from BombAccountDialog passed as a string.
                                it.cancelCallback = {
                                    fragment.bombAccountVm.bombAccount(code.toString())
                                }
                            }.show(fragment.childFragmentManager, "CommonDialog")
                        }
                        it.show(fragment.childFragmentManager, "BombAccountDialog")
                    }
                }
            }
        }
    }
}
