/*
 * Handles the poster buttons of the share dialog through the same binding the dialog shows. Code 0
 * and every code other than 1 reveal the bottom group, swap one button for its group and then
 * refresh the share panel. Code 1 captures the poster, hides the bottom group, sends the bitmap
 * through WXTools and closes the dialog.
 */
package com.melvovan.welvora.ui.shareDialog

import android.view.View
import com.melvovan.welvora.common.utils.WXTools
import com.melvovan.welvora.databinding.DialogSharePlatformBinding

// action tells which poster button this listener serves; the two-argument form serves the WeChat share
class SharePosterClickListener(
    val binding: DialogSharePlatformBinding,
    val dialog: SharePlatformDialog,
    val action: Int
) : View.OnClickListener {

    /**
     * The dialog and binding come in the reverse order, and action is always 1.
     */
    constructor(dialog: SharePlatformDialog, binding: DialogSharePlatformBinding) : this(binding, dialog, 1)

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                binding.bottomGroup.visibility = View.VISIBLE
                binding.actionButton.visibility = View.GONE
                binding.actionGroup.visibility = View.VISIBLE
                dialog.updateSharePanel()
            }

            1 -> {
                // The capture runs before the bottom group is hidden, so the bitmap shows the
                // views as they were at the click.
                val bitmap = SharePlatformDialog.captureLayout(dialog, dialog.mBinding.haibaoLayout)
                binding.bottomGroup.visibility = View.GONE
                WXTools.shareImage(bitmap, 0)
                dialog.dismissAllowingStateLoss()
            }

            else -> {
                // Reached by every action other than 0 and 1.
                binding.bottomGroup.visibility = View.VISIBLE
                binding.styleButton.visibility = View.GONE
                binding.styleGroup.visibility = View.VISIBLE
                dialog.updateSharePanel()
            }
        }
    }
}
