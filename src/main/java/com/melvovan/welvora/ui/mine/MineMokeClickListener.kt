/*
 * Handles clicks on MineMokeFrag entries, with showType chosen once per listener to select the
 * action. Type 0 opens a clear-cache dialog whose outcome goes to MineMokeClearCacheAction. Types
 * 1 to 4 start a settings-area activity and expect nothing back. Type 5 and every other value go
 * through the fragment's launcherActivity, so any result the launched screen returns is delivered
 * to the fragment's registered callback.
 */
package com.melvovan.welvora.ui.mine

import android.content.Intent
import android.view.View

import com.melvovan.welvora.ui.login.LoginBabyInfoActivity
import com.melvovan.welvora.ui.setting.AboutActivity
import com.melvovan.welvora.ui.setting.BabyInfoActivity
import com.melvovan.welvora.ui.setting.BombAccountActivity
import com.melvovan.welvora.ui.setting.NetworkSpeedActivity
import com.melvovan.welvora.ui.setting.SuggestionActivity
import com.melvovan.welvora.ui.setting.dialog.ClearCacheDialog2

class MineMokeClickListener(
    val fragment: MineMokeFrag, val showType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (showType) {
            0 -> {
                // The dialog is attached to the child fragment manager, so it is tied to this
                // fragment's lifecycle. MineMokeClearCacheAction receives its outcome.
                ClearCacheDialog2(MineMokeClearCacheAction(fragment)).show(
                    fragment.childFragmentManager, "ClearCacheDialog"
                )

            }

            1 -> {
                // A plain startActivity is used here, so nothing this screen returns reaches the
                // fragment; the same holds for types 2 to 4.
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        AboutActivity::class.java
                    )
                )
            }

            2 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        NetworkSpeedActivity::class.java
                    )
                )
            }

            3 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        SuggestionActivity::class.java
                    )
                )
            }

            4 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        BombAccountActivity::class.java
                    )
                )
            }

            5 -> {
                // Using launcherActivity instead of startActivity lets the fragment receive the
                // result when BabyInfoActivity closes.
                fragment.launcherActivity.launch(
                    Intent(
                        fragment.requireContext(),
                        BabyInfoActivity::class.java
                    )
                )
            }

            else -> {
                // This branch catches every showType other than 0 to 5, including negative values,
                // so any unmapped type opens LoginBabyInfoActivity.
                fragment.launcherActivity.launch(
                    Intent(
                        fragment.requireContext(),
                        LoginBabyInfoActivity::class.java
                    )
                )
            }
        }
    }

}
