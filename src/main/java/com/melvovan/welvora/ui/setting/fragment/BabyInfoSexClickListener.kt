/*
 * Handles the baby info save button and the two gender buttons, which share the fragment's extras
 * map. A gender click writes "sex" into extras and restyles both gender labels and the baby image.
 * The save click adds the typed names and hands the whole map to settingVm.updateBabyInfo, so a
 * gender picked earlier is sent along with the names.
 */
package com.melvovan.welvora.ui.setting.fragment

import android.view.View
import androidx.core.content.ContextCompat
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.FragmentSettingBabyInfoBinding

/**
 * Listens for the save and gender click events, saving the information of the baby.
 *
 * 0 for saving the names, 1 for boys, other for girls
 */
class BabyInfoSexClickListener(
    private val fragment: BabyInfoFrag,
    private val binding: FragmentSettingBabyInfoBinding,
    private val action: Int
) : View.OnClickListener {

    /**
     * The binding-first argument order builds the save listener with action 0.
     */
    constructor (b: FragmentSettingBabyInfoBinding, f: BabyInfoFrag) : this (f, b, 0)

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val cnName = binding.editChineseName.text?.toString() ?: ""
                val enName = binding.editEnglishName.text?.toString() ?: ""
                val length = cnName.length
                fragment.extras.apply {
                    // Empty names are skipped rather than stored as blanks, so any earlier value
                    // in extras stays; for example, an empty Chinese field with a filled English
                    // field only updates "enname".
                    if (length > 0)
                        put("cnname", cnName)
                    if (enName.isNotEmpty())
                        put("enname", enName)
                }
                fragment.settingVm.updateBabyInfo(fragment.extras)
            }
            1 -> {
                // Male writes "1" and female writes "0". Both labels are restyled on every click
                // so only the chosen one looks selected, and only the hint matching the chosen
                // gender is hidden.
                fragment.extras["sex"] = "1"
                binding.sexMaleText.setBackgroundResource(R.drawable.gender_selected_shape)
                binding.sexMaleText.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.dark_green)
                )
                binding.sexFemaleText.setBackgroundResource(R.drawable.gender_default_shape)
                binding.sexFemaleText.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.fce9c4)
                )
                binding.boyHint.visibility = View.GONE

                fragment.mBinding.babyImg.setImageResource(R.mipmap.rb_boy)
            }
            else -> {
                fragment.extras["sex"] = "0"
                binding.sexFemaleText.setBackgroundResource(R.drawable.gender_selected_shape)
                binding.sexFemaleText.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.dark_green)
                )
                binding.sexMaleText.setBackgroundResource(R.drawable.gender_default_shape)
                binding.sexMaleText.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.fce9c4)
                )
                binding.girlHint.visibility = View.GONE

                fragment.mBinding.babyImg.setImageResource(R.mipmap.rb_girl)
            }
        }
    }
}
