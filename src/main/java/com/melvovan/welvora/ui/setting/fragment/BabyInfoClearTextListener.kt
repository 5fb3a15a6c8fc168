/*
 * Clears one baby name input on click: action 0 empties the Chinese name field, and any other
 * value empties the English name field.
 */
package com.melvovan.welvora.ui.setting.fragment

import android.view.View
import com.melvovan.welvora.databinding.FragmentSettingBabyInfoBinding

/**
 * 清除输入框文本
 * 清除宝宝姓名
 * 清除宝宝英文
 * 0 for cn, other for en
 */
class BabyInfoClearTextListener(
    private val binding: FragmentSettingBabyInfoBinding,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> binding.editChineseName.setText("")
            else -> binding.editEnglishName.setText("")
        }
    }
}
