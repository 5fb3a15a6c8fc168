/*
 * Handles clicks on the about screen by a fixed index chosen when the listener is built. Index 0
 * hands back-navigation to the fragment's callBack, 1 opens the dialer, 2 to 6 open fixed
 * agreement pages in WebOnlyShowActivity with a localized title, and any other index opens the
 * personal-information page. Each branch runs inside fragment.run, so requireContext, getString
 * and startActivity resolve against the AboutFragment and need it attached.
 */
package com.melvovan.welvora.ui.setting.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.ui.web.WebOnlyShowActivity
import com.ms123.enginesdk.utils.SP_Util

/**
 * The index selects the branch in onClick, so each clickable view needs a listener built with its
 * own index.
 */
class SettingClickListener(val fragment: AboutFragment,val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.run {
            when (index) {
                0 -> {
                    // callBack may be null, and then a click on index 0 does nothing.
                    if (callBack != null) {
                        callBack!!.onBack()
                    }
                }

                1 -> {
                    // ACTION_DIAL only pre-fills the number, and the user still places the call,
                    // so no call permission is involved.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:555-0100")
                    startActivity(intent)
                }

                2 -> {
                    WebOnlyShowActivity.start(
                        requireContext(), "https://app.example/Agreement/AppCertificate",
                        getString(R.string.icp_certificate)
                    )
                }

                3 -> {
                    WebOnlyShowActivity.start(
                        requireContext(), "https://app.example/Agreement/useragreement",
                        getString(R.string.user_agreement)
                    )
                }

                4 -> {
                    // Only an exact match of the stored language with this tag picks the alternate
                    // privacy page, and any other value gets the default one; a null language
                    // throws because of the !!.
                    if (SP_Util.getLanguage()!! == "zh-rTW") {
                        WebOnlyShowActivity.start(
                            requireContext(),
                            "https://app.example/Agreement/privacytw",
                            getString(R.string.privacy_agreement)
                        )
                    } else {
                        WebOnlyShowActivity.start(
                            requireContext(),
                            "https://app.example/Agreement/privacy",
                            getString(R.string.privacy_agreement)
                        )
                    }
                }

                5 -> {
                    WebOnlyShowActivity.start(
                        requireContext(),
                        "https://app.example/Agreement/childrenprivacy",
                        getString(R.string.child_privacy_agreement)
                    )
                }

                6 -> {
                    WebOnlyShowActivity.start(
                        requireContext(), "https://app.example/Agreement/ThirdInfor",
                        getString(R.string.third_infor)
                    )
                }

                else -> {
                    WebOnlyShowActivity.start(
                        requireContext(), "https://app.example/Agreement/PersonInfor",
                        getString(R.string.personal_info)
                    )
                }
            }
        }
    }
}
