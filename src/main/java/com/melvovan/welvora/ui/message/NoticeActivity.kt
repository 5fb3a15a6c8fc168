/*
 * Hosts NoticeFragment in R.id.fragment_container and closes itself on back press. On first
 * creation, onInit registers a back callback that only finishes the activity, then switches the
 * fragment in. The status bar height reported by BaseActivity is stored in the activity-scoped
 * NoticeVM, and onDestroy removes the callback.
 */
package com.melvovan.welvora.ui.message

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityNoticeBinding
import com.melvovan.welvora.ui.message.fragment.NoticeFragment
import com.melvovan.welvora.ui.vm.NoticeVM

class NoticeActivity : BaseActivity() {

    private val binding: ActivityNoticeBinding by lazy { ActivityNoticeBinding.inflate(layoutInflater) }
    private val viewModel: NoticeVM by viewModels()

    private val backPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // This only runs when there is no saved state, so a recreated activity does not register
        // the callback or call switchFragment a second time.
        if (savedInstanceState == null) {
            onBackPressedDispatcher.addCallback(this, backPressedCallback)
            switchFragment(0, R.id.fragment_container, NoticeFragment::class.java)
        }
    }

    override fun inflateBinding(): ViewBinding = binding

    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        // viewModels() scopes NoticeVM to this activity, so the status bar height survives configuration
        // changes.
        viewModel.statusBarHeight = statusBarHeight
    }

    override fun isLightStatusBar(): Boolean  = true
    override fun isLightNavigationBar(): Boolean  = true

    override fun onDestroy() {
        // Detaches the back callback from the dispatcher before the base teardown runs.
        backPressedCallback.remove()
        super.onDestroy()
    }
}
