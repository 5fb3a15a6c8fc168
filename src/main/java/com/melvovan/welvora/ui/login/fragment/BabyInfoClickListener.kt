/*
 * Reacts to every selectable element of the baby-info form, with the branch fixed by index. Sex (0
 * and the else branch), age (2–4) and parents (5–7) are single-choice groups. A choice gives its
 * own view the main color and select background, resets its siblings, writes a code into
 * frag.infoMap and calls frag.updateSubmitState(true). Indices 8–11 each flip one of the
 * fragment's four 0/1 flags to show or hide a pair of views. BabyInfoActionListener later reads
 * those flags to build strangeinfo_type, and the map and flags live on the fragment.
 */
package com.melvovan.welvora.ui.login.fragment

import android.view.View
import androidx.core.content.ContextCompat
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.LoginBabyInfoLayoutBinding

/**
 * The primary constructor takes binding before frag.
 */
class BabyInfoClickListener(
    private val binding: LoginBabyInfoLayoutBinding,
    private val frag : LoginBabyInfoFrag,
    private val index: Int
) : View.OnClickListener {
    /**
     * Builds the same listener with frag and binding given in the opposite order, so callers may
     * pass them either way.
     */
    constructor(frag: LoginBabyInfoFrag, binding: LoginBabyInfoLayoutBinding, index: Int) : this(binding, frag, index)

    /**
     * The index never changes after construction, so each instance always runs the same branch. A
     * different element needs its own instance.
     */
    override fun onClick(v: View) {
        when (index) {
            0 -> { //性别
                // Index 0 is the mirror of the else branch. Here weightText gets the main color
                // and dividerView the select background, and sex is stored as "1". The else branch
                // colors hintText, selects bottomDividerView and stores "0".
                binding.let {
                    it.weightText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_main))
                    it.hintText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_text_1))
                    it.dividerView.setBackgroundResource(R.drawable.ic_login_bottom_divider_view_select)
                    it.bottomDividerView.setBackgroundResource(R.drawable.ic_login_divider_view_normal)
                }
                frag.let {
                    it.infoMap["strangeinfo_sex"] = "1"
                    it.updateSubmitState(true)
                }
            }
            1 -> { //name：清除name
                frag.let {
                    // The map entry and the visible input are both emptied, so the stored name and
                    // the field stay in step before updateSubmitState runs.
                    it.infoMap["strangeinfo_cnname"] = ""
                }
                binding.let {
                    it.nameInput.setText("")
                    frag.updateSubmitState(true)
                }

            }
            2 -> { // 年龄
                binding.let {
                    // Each age choice highlights its own view and resets the other two. Index 2
                    // gives heightText and "0", 3 gives heightLabelText and "1", and 4 gives
                    // weightLabelText and "2".
                    it.heightText.setBackgroundResource(R.drawable.ic_login_info_next_select)
                    it.heightLabelText.setBackgroundResource(R.drawable.ic_login_divider_view_normal)
                    it.weightLabelText.setBackgroundResource(R.drawable.ic_login_divider_view_normal)
                    it.heightText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_main))
                    it.heightLabelText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_text_1))
                    it.weightLabelText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_text_1))
                }
                frag.let {
                    it.infoMap["strangeinfo_age"] = "0"
                    // The return value of updateSubmitState is ignored here. Only
                    // BabyInfoActionListener tests it, to decide whether to submit.
                    it.updateSubmitState(true)
                }
            }
            3 -> { // 年龄
                binding.let {
                    it.heightLabelText.setBackgroundResource(R.drawable.ic_login_info_next_select)
                    it.heightText.setBackgroundResource(R.drawable.ic_login_divider_view_normal)
                    it.weightLabelText.setBackgroundResource(R.drawable.ic_login_divider_view_normal)
                    it.heightLabelText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_main))
                    it.heightText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_text_1))
                    it.weightLabelText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_text_1))
                }
                frag.let {
                    it.infoMap["strangeinfo_age"] = "1"
                    it.updateSubmitState(true)
                }
            }
            4 -> { // 年龄
                binding.let {
                    it.weightLabelText.setBackgroundResource(R.drawable.ic_login_info_next_select)
                    it.heightLabelText.setBackgroundResource(R.drawable.ic_login_divider_view_normal)
                    it.heightText.setBackgroundResource(R.drawable.ic_login_divider_view_normal)
                    it.weightLabelText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_main))
                    it.heightLabelText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_text_1))
                    it.heightText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_text_1))
                }
                frag.let {
                    it.infoMap["strangeinfo_age"] = "2"
                    it.updateSubmitState(true)
                }
            }
            5 -> { // 父母
                binding.let {
                    // The parents group follows the age pattern. Index 5 gives headLabelText and
                    // "0", 6 gives headText and "1", and 7 gives nextText and "2".
                    it.headLabelText.setBackgroundResource(R.drawable.ic_login_info_next_select)
                    it.headText.setBackgroundResource(R.drawable.ic_login_divider_view_normal)
                    it.nextText.setBackgroundResource(R.drawable.ic_login_divider_view_normal)
                    it.headLabelText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_main))
                    it.headText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_text_1))
                    it.nextText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_text_1))
                }
                frag.let {
                    it.infoMap["strangeinfo_parents"] = "0"
                    it.updateSubmitState(true)
                }
            }
            6 -> { // 父母
                binding.let {
                    it.headText.setBackgroundResource(R.drawable.ic_login_info_next_select)
                    it.headLabelText.setBackgroundResource(R.drawable.ic_login_divider_view_normal)
                    it.nextText.setBackgroundResource(R.drawable.ic_login_divider_view_normal)
                    it.headText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_main))
                    it.headLabelText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_text_1))
                    it.nextText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_text_1))
                }
                frag.let {
                    it.infoMap["strangeinfo_parents"] = "1"
                    it.updateSubmitState(true)
                }
            }
            7 -> { // 父母
                binding.let {
                    it.nextText.setBackgroundResource(R.drawable.ic_login_info_next_select)
                    it.headText.setBackgroundResource(R.drawable.ic_login_divider_view_normal)
                    it.headLabelText.setBackgroundResource(R.drawable.ic_login_divider_view_normal)
                    it.nextText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_main))
                    it.headText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_text_1))
                    it.headLabelText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_text_1))
                }
                frag.let {
                    it.infoMap["strangeinfo_parents"] = "2"
                    it.updateSubmitState(true)
                }
            }
            8 -> { // 类型选择：点击后条目展开/收起
                // stepNumber acts as a 0/1 toggle. At 0 it expands titleText and birthdayLabelText
                // and highlights tipText. BabyInfoActionListener adds "0," to strangeinfo_type
                // while it is 1.
                if (frag.stepNumber == 0) {
                    frag.stepNumber = 1
                    binding.let {
                        it.titleText.visibility = View.VISIBLE
                        it.birthdayLabelText.visibility = View.VISIBLE
                        it.tipText.setBackgroundResource(R.drawable.ic_login_info_next_select)
                        it.tipText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_main))
                    }
                    // The scroll check is scheduled only on expanding. Collapsing does not call
                    // it.
                    frag.scheduleScrollCheck()
                } else {
                    // Any nonzero value falls into this branch, so a value other than 0 or 1 is
                    // also reset to 0 and collapsed.
                    frag.stepNumber = 0
                    binding.let {
                        it.birthdayLabelText.visibility = View.GONE
                        it.titleText.visibility = View.GONE

                        it.tipText.setBackgroundResource(R.drawable.ic_login_divider_view_normal)
                        it.tipText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_text_1))
                    }
                }
            }
            9 -> {
                // The same toggle applies to stepCount, which shows descriptionText and
                // birthdayText with tipLabelText as the header. While it is 1, submission adds
                // "1,".
                if (frag.stepCount == 0) {
                    frag.stepCount = 1
                    binding.let {
                        it.descriptionText.visibility = View.VISIBLE
                        it.birthdayText.visibility = View.VISIBLE
                        it.tipLabelText.setBackgroundResource(R.drawable.ic_login_info_next_select)
                        it.tipLabelText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_main))
                    }
                    frag.scheduleScrollCheck()
                } else {
                    frag.stepCount = 0
                    binding.let {
                        it.descriptionText.visibility = View.GONE
                        it.birthdayText.visibility = View.GONE

                        it.tipLabelText.setBackgroundResource(R.drawable.ic_login_divider_view_normal)
                        it.tipLabelText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_text_1))
                    }
                }
            }
            10 -> {
                // The same toggle applies to currentStep, which shows nameLabelText and
                // genderLabelText with confirmText as the header. While it is 1, submission adds
                // "2,".
                if (frag.currentStep == 0) {
                    frag.currentStep = 1
                    binding.let {
                        it.nameLabelText.visibility = View.VISIBLE
                        it.genderLabelText.visibility = View.VISIBLE
                        it.confirmText.setBackgroundResource(R.drawable.ic_login_info_next_select)
                        it.confirmText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_main))
                    }
                    frag.scheduleScrollCheck()
                } else {
                    frag.currentStep = 0
                    binding.let {
                        it.nameLabelText.visibility = View.GONE
                        it.genderLabelText.visibility = View.GONE

                        it.confirmText.setBackgroundResource(R.drawable.ic_login_divider_view_normal)
                        it.confirmText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_text_1))
                    }
                }
            }
            11 -> {
                // The same toggle applies to lastStep, which shows nameText and genderText with
                // cancelText as the header. While it is 1, submission adds "3,".
                if (frag.lastStep == 0) {
                    frag.lastStep = 1
                    binding.let {
                        it.nameText.visibility = View.VISIBLE
                        it.genderText.visibility = View.VISIBLE
                        it.cancelText.setBackgroundResource(R.drawable.ic_login_info_next_select)
                        it.cancelText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_main))
                    }
                    frag.scheduleScrollCheck()
                } else {
                    frag.lastStep = 0
                    binding.let {
                        it.nameText.visibility = View.GONE
                        it.genderText.visibility = View.GONE

                        it.cancelText.setBackgroundResource(R.drawable.ic_login_divider_view_normal)
                        it.cancelText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_text_1))
                    }
                }
            }
            else -> { //性别
                // This branch is reached by any index outside 0–11, including negative ones, so
                // every such listener selects the sex option stored as "0".
                binding.let {
                    it.hintText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_main))
                    it.weightText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_text_1))
                    it.bottomDividerView.setBackgroundResource(R.drawable.ic_login_bottom_divider_view_select)
                    it.dividerView.setBackgroundResource(R.drawable.ic_login_divider_view_normal)
                }
                frag.let {
                    it.infoMap["strangeinfo_sex"] = "0"
                    it.updateSubmitState(true)
                }
            }
        }
    }
}
