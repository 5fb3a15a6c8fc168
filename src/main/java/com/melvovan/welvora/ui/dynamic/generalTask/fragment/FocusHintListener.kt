/*
 * Toggles a hint view opposite to an input's focus: the hint is hidden while the view has focus
 * and shown again when focus leaves. Kind 0 casts target to the edit layout binding, and every
 * other kind casts it to InputText2FragmentDialog, so a mismatched target throws
 * ClassCastException on the first focus change.
 */
package com.melvovan.welvora.ui.dynamic.generalTask.fragment

import android.view.View
import com.melvovan.welvora.databinding.FragmentTaskDetailEditLayoutBinding

class FocusHintListener(
    val target: Any,
    val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean,
    ) {
        when (kind) {
            0 -> {
                val binding = target as FragmentTaskDetailEditLayoutBinding
                if (hasFocus) {
                    binding.hintIcon.visibility = View.GONE
                } else {
                    binding.hintIcon.visibility = View.VISIBLE
                }
            }

            else -> {
                val dialog = target as InputText2FragmentDialog
                if (hasFocus) {
                    dialog.mBinding.hintView.visibility = View.GONE
                } else {
                    dialog.mBinding.hintView.visibility = View.VISIBLE
                }
            }
        }
    }
}
