/*
 * Calls the dialog's controlVoice on the main thread, within the dialog's lifecycle scope, once
 * the permission request reports success.
 */
package com.melvovan.welvora.ui.dynamic.generalTask.fragment

import androidx.lifecycle.lifecycleScope
import com.melvovan.welvora.common.utils.permission.PermissionCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MicPermissionCallback(private val dialog: InputAudioFragmentDialog) : PermissionCallback() {
    override fun onSuccess() {
        dialog.lifecycleScope.launch(Dispatchers.Main) {
            dialog.controlVoice()
        }
    }
}
