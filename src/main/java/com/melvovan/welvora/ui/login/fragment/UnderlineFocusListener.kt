/*
 * Ignores the view whose focus changed and always restyles the input given at construction, so the
 * underline follows whichever view this listener is attached to.
 */
package com.melvovan.welvora.ui.login.fragment

import android.view.View
import com.melvovan.welvora.R

/**
 * Gives the input the selected underline while it has focus and the normal one otherwise.
 */
class UnderlineFocusListener(private val input: View) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        input.setBackgroundResource(
            if (hasFocus) R.drawable.ic_login_bottom_divider_view_select
            else R.drawable.ic_login_divider_view_normal
        )
    }
}
