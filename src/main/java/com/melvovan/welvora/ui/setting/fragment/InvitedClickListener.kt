package com.melvovan.welvora.ui.setting.fragment

import android.view.View
import com.melvovan.welvora.databinding.FragmentSettingMyInvitedBinding
import com.melvovan.welvora.databinding.FragmentSettingSuggestionLayoutBinding

/**
 * 0 clears the phone input, 1 for close, 2 hides the feedback tip views,
 * other does nothing
 */
class InvitedClickListener(
    private val target: Any,
    private val action: Int
) : View.OnClickListener {
    /**
     * The type of target depends on action: 0 needs the invited binding, 1 the fragment, 2 the
     * suggestion binding. A mismatch throws ClassCastException.
     */
    override fun onClick(p0: View?) {
        when (action) {
            0 -> (target as FragmentSettingMyInvitedBinding).editTel.setText("")

            1 -> {
                (target as BabyInvitedFrag).run {
                    callback?.onClose()
                }
            }

            2 -> (target as FragmentSettingSuggestionLayoutBinding).apply {
                feedbackTip.visibility = View.GONE
                feedbackTipIcon.visibility = View.GONE
            }

            else -> {
                // the user agreement page needs no action here
            }

        }
    }
}
