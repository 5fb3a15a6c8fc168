/*
 * Handles clicks on MineFrag navigation entries. showType 0 opens MyWorkActivity and 1 opens
 * MyHonorActivity. Any other value opens the growth-record web page, choosing its host from the
 * current language code.
 */
package com.melvovan.welvora.ui.mine

import android.content.Intent
import android.view.View

import com.melvovan.welvora.common.utils.currentLanguageCode
import com.melvovan.welvora.common.utils.openWebWithParams
import com.melvovan.welvora.ui.myHonor.MyHonorActivity
import com.melvovan.welvora.ui.myWorks.MyWorkActivity

class MineNavClickListener(
    val fragment: MineFrag,
    val showType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (showType) {
            0 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        MyWorkActivity::class.java
                    )
                )
            }

            1 -> {
                // This branch starts the activity from the fragment's context rather than from the
                // fragment itself.
                val context = fragment.requireContext()
                context.startActivity(
                    Intent(
                        context,
                        MyHonorActivity::class.java
                    )
                )
            }

            else -> {
                // For example, language code "tw" selects the tw host, and any other code such as
                // "en" falls back to the cn host.
                val env = if ("tw" == currentLanguageCode()) {
                    "https://growth-tw.example"
                } else {
                    "https://growth-cn.example"
                }
                fragment.requireContext().openWebWithParams("", env + "/GrowthRecord/dist/index", null)
            }
        }
    }

}
