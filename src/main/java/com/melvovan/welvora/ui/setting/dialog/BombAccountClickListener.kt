package com.melvovan.welvora.ui.setting.dialog

import android.view.View

class BombAccountClickListener(
    val dialog: BombAccountDialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Action 0 only dismisses; any other value starts the UUID sync and leaves the dialog
        // open.
        when (action) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }

            else -> {
                val phoneNumber = dialog.dataStorage.value.getLoginInfo()?.strangeinfo_mobile
                // The login mobile is preferred; the role's member mobile is used only when it is
                // null or empty.
                if (!phoneNumber.isNullOrEmpty()) {
                    if (phoneNumber.isNotEmpty()) {
                        dialog.viewModel.value.phoneNumber = phoneNumber
                        dialog.viewModel.value.syncRemoteUUID(phoneNumber, dialog.dataStorage.value.deviceUuid)
                    }
                } else {
                    val phoneNumber = dialog.dataStorage.value.getRoleInfo()?.member_mobile ?: ""
                    // With both numbers empty, nothing happens on tap.
                    if (phoneNumber.isNotEmpty()) {
                        dialog.viewModel.value.phoneNumber = phoneNumber
                        dialog.viewModel.value.syncRemoteUUID(phoneNumber, dialog.dataStorage.value.deviceUuid)
                    }
                }
            }
        }
    }
}
