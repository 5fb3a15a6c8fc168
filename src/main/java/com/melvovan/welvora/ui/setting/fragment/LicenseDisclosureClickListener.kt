/*
 * Click listener for the license disclosure page; its handler does nothing for any action code.
 */
package com.melvovan.welvora.ui.setting.fragment

import android.view.View

/**
 * 隐私同意
 * Neither action does anything.
 */
class LicenseDisclosureClickListener(
    private val fragment: LicenseDisclosureFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            else -> {
            }
        }
    }
}
