/*
 * Routes clicks for the cache-clearing dialog: action 0 only closes it, while any other action
 * posts a success event to the view model and then closes it.
 */
package com.melvovan.welvora.ui.setting.dialog

import android.view.View
import com.ms123.enginesdk.utils.VmEvent

class ClearCacheClickListener(
    val dialog: ClearCacheDialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }

            else -> {
                dialog.viewModel.clearCacheAction.value = VmEvent.success()
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
