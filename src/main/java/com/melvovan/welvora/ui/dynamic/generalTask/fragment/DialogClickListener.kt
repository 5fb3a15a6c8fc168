/*
 * Routes a click in the input dialog by kind: 0 cancels and restores the hidden system bars, 1
 * confirms, and any other value submits only after the audio permission is granted. Each branch
 * reaches the dialog's callback through a null-safe call, so a dialog without a callback ignores
 * the click.
 */
package com.melvovan.welvora.ui.dynamic.generalTask.fragment

import android.view.View
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.utils.permission.PermissionCallback
import com.melvovan.welvora.common.utils.permission.PermissionCodeEnum
import com.melvovan.welvora.common.utils.permission.PermissionsHelper

class DialogClickListener(
    val dialog: InputText2FragmentDialog,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                dialog.callback?.onCancel()
                //还原
                BaseFragment.hideSystemBars(dialog.requireActivity())
            }

            1 -> {
                dialog.callback?.onConfirm()
            }

            else -> {
                // onSubmit runs only from onSuccess, so a denied audio permission leaves the
                // callback untouched.
                PermissionsHelper.request(
                    PermissionCodeEnum.CODE_AUDIO,
                    object : PermissionCallback() {
                        override fun onSuccess() {
                            dialog.callback?.onSubmit()
                        }
                    },
                )

            }
        }
    }
}
