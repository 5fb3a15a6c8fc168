/*
 * Restyles inputs on the invite and suggestion pages as they gain or lose focus. The action code
 * decides which binding type the stored binding is cast to, so it must match the binding passed in
 * or the cast fails.
 */
package com.melvovan.welvora.ui.setting.fragment

import android.view.View
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.FragmentSettingMyInvitedBinding
import com.melvovan.welvora.databinding.FragmentSettingSuggestionLayoutBinding

/**
 * Focus change listener
 *
 * 0 for the invited phone input, 1 for the invited focus frame, other for the suggestion hint
 */
class BindingFocusChangeListener(
    private val binding: ViewBinding,
    private val action: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (action) {
            // Actions 0 and 1 apply the same selected or default background, action 0 to the phone
            // input and action 1 to the focus frame.
            0 -> {
                (binding as FragmentSettingMyInvitedBinding).editTel.apply {
                    if (hasFocus)
                        setBackgroundResource(R.drawable.gender_selected_shape)
                    else
                        setBackgroundResource(R.drawable.gender_default_shape)
                }
            }
            1 -> (binding as FragmentSettingMyInvitedBinding).focusFrame.apply {
                if (hasFocus)
                    setBackgroundResource(R.drawable.gender_selected_shape)
                else
                    setBackgroundResource(R.drawable.gender_default_shape)
            }
            else -> {
                (binding as FragmentSettingSuggestionLayoutBinding).ivHint.apply {
                    // The hint icon shows only while the input is not focused.
                    visibility = if (hasFocus)
                        View.GONE
                    else
                        View.VISIBLE
                }
            }
        }
    }
}
