/*
 * Handles the two buttons of an account dialog: action 0 closes it, and any other action looks up
 * a stored mobile number and, if one is found, hands it with the stored uuid to the view model's
 * syncRemoteUUID.
 */
package com.melvovan.welvora.ui.setting.dialog

import android.view.View

class BombAccountClickListener(
    val dialog: BombAccountDialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }

            else -> {
                // The login info's number is tried first; a missing login info or a null or empty
                // number falls through to the role info below.
                val phoneNumber = dialog.dataStorage.getLoginInfo()?.strangeinfo_mobile
                if (!phoneNumber.isNullOrEmpty()) {
                    if (phoneNumber.isNotEmpty()) {
                        dialog.viewModel.phoneNumber = phoneNumber
                        dialog.viewModel.syncRemoteUUID(phoneNumber, dialog.dataStorage.uuid)
                    }
                } else {
                    val phoneNumber = dialog.dataStorage.getRoleInfo()?.member_mobile ?: ""
                    if (phoneNumber.isNotEmpty()) {
                        dialog.viewModel.phoneNumber = phoneNumber
                        dialog.viewModel.syncRemoteUUID(phoneNumber, dialog.dataStorage.uuid)
                    }
                }
            }
        }
    }
}
