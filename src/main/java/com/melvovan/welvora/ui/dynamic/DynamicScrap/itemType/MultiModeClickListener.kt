/*
 * Serves two unrelated screens through untyped constructor arguments, which each mode casts to the
 * types it needs. Mode 0 forwards a study card's comment submission with its check ID, or an empty
 * string when that ID is null. Any other mode handles a tap on one of seven level labels in the
 * invite screen. It records the level, restyles the labels, and refreshes the send-code and submit
 * buttons from the phone and code fields.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import android.view.View
import androidx.core.content.ContextCompat
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.CatchUpModel
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.databinding.FragmentSettingMyInvitedBinding
import com.melvovan.welvora.ui.setting.fragment.BabyInvitedFrag
import java.io.Serializable

class MultiModeClickListener(
    private val owner: Any,
    private val index: Int,
    private val extra: Serializable,
    private val extraTwo: Any,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> (owner as DynamicCirclesType5Study).itemListener.onCommentSubmitted(
                index,
                extra as BabyCircleModel,
                (extraTwo as CatchUpModel).studycheck_id ?: ""
            )
            else -> (owner as BabyInvitedFrag).run {
                val selectedLevels = extra as Array<BabyTextView>
                val binding = extraTwo as FragmentSettingMyInvitedBinding
                // The first two positions are swapped when stored: index 0 saves level 1, index 1
                // saves level 0, and index 4 saves level 4.
                selectedLevel = index
                if (index == 0) {
                    selectedLevel = 1
                }
                if (index == 1) {
                    selectedLevel = 0
                }
                // Expects at least seven labels. Only the label at the tapped index gets the
                // highlighted background and color, matched by the raw index rather than the
                // swapped level.
                for (tevel in 0..6) {
                    val myId = selectedLevels[tevel]
                    if (index == tevel) {
                        myId.setBackgroundResource(R.drawable.btn_bottom_intro_check)
                        myId.setTextColor(ContextCompat.getColor(requireContext(), R.color.gdp_color_highlight))
                    } else {
                        myId.setTextColor(ContextCompat.getColor(requireContext(), R.color.gdp_color_second_text))
                        myId.setBackgroundResource(R.drawable.btn_bottom_intro_second)
                    }
                }
                val tem2: String = (binding.editTel.text ?: "").toString()
                val tem3: String = (binding.editCode.text ?: "").toString()
                // This only turns submit on, and it needs a valid phone plus a code exactly six
                // characters long; this path never turns submit off.
                if (viewModel.isValidTel(tem2, binding.editTel) && tem3.length == 6) {
                    mBinding.tvSubmit.isEnabled = true
                    mBinding.tvSubmit.setBackgroundResource(R.drawable.btn_full_selector)
                }

                if (viewModel.isValidTel(tem2, binding.editTel)) {
                    mBinding.tvSendCode.isEnabled = true
                    mBinding.tvSendCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.gdp_color_bg))
                } else {
                    mBinding.tvSendCode.isEnabled = false
                    mBinding.tvSendCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.gdp_color_third_text))
                }
            }
        }
    }
}
