/*
 * Routes taps on the home header to one action chosen by the integer code given at construction.
 * Codes 0 and 2 signal the fragment's mainVm, codes 1 and 3 both ask the fragment for camera
 * permission, code 4 opens the notice screen directly, and code 5 and every other value go through
 * the fragment's activityResultLauncher. The listener keeps no state of its own; it only holds the
 * HeadFragment and reads its members on each click.
 */
package com.melvovan.welvora.ui.home

import android.content.Intent
import android.view.View
import com.melvovan.welvora.ui.login.LoginBabyInfoActivity
import com.melvovan.welvora.ui.message.NoticeActivity
import com.melvovan.welvora.ui.setting.BabyInfoActivity
import com.ms123.enginesdk.utils.VmEvent

class HeadFragmentClickListener(private val head: HeadFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {// 跳转到登录的activity
                // postValue may be called from any thread and delivers the value on the main
                // thread, so observers of pleaseLoginAction react on a later frame rather than
                // during this click.
                head.mainVm.pleaseLoginAction.postValue(true)
            }
            1 -> {// 请求权限
                head.applyCameraPermission()
            }
            2 -> {
                // This writes value directly instead of posting, so the event reaches observers
                // immediately on the main thread where click handlers run.
                head.mainVm.showMenuFlagValue().value = VmEvent.success(true)
            }
            3 -> {// 请求权限
                head.applyCameraPermission()
            }
            4 -> {// 跳转通知的activity
                head.startActivity(
                    Intent(
                        head.requireContext(),
                        NoticeActivity::class.java
                    )
                )
            }
            5 -> {// 跳转编辑宝宝信息的activity
                // Launching through the fragment's registered launcher, rather than startActivity,
                // lets the fragment's result callback handle what the edit screen returns.
                head.activityResultLauncher.launch(
                    Intent(
                        head.requireContext(),
                        BabyInfoActivity::class.java
                    )
                )
            }
            else -> {// 跳转登录选择宝宝信息的activity
                head.activityResultLauncher.launch(
                    Intent(
                        head.requireContext(),
                        LoginBabyInfoActivity::class.java
                    )
                )
            }
        }
    }

}
