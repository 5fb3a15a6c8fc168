/*
 * Handles clicks in the login parent layout. Index 0 flips the toggle image's drawable level
 * between 0 and 1. Any other index hides the closable view.
 */
package com.melvovan.welvora.ui.login.dialog

import android.view.View
import com.melvovan.welvora.databinding.DialogLoginParentLayoutBinding

class ParentLayoutClickListener(
    private val binding: DialogLoginParentLayoutBinding,
    private val which: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (which) {
            0 -> {
                //圖片切换
                val img = binding.toggleImg.drawable
                // Any nonzero level, not only 1, goes back to 0.
                if (img.level == 0) {
                    img.level = 1
                } else {
                    img.level = 0
                }
            }
            else -> {
                binding.closableView.visibility = View.GONE
            }
        }
    }
}
