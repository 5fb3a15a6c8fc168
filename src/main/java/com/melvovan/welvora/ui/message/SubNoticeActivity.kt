/*
 * Shows SubMsgFragment, set up from the launching intent. onInit registers a back callback that
 * finishes the activity. It then copies the title, re_studentId and type extras into the
 * activity-scoped NoticeVM and switches the fragment in. The status bar height goes to the same
 * NoticeVM.
 */
package com.melvovan.welvora.ui.message

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivitySubNoticeBinding
import com.melvovan.welvora.ui.message.fragment.SubMsgFragment
import com.melvovan.welvora.ui.vm.NoticeVM

class SubNoticeActivity : BaseActivity() {

    private val binding: ActivitySubNoticeBinding by lazy { ActivitySubNoticeBinding.inflate(layoutInflater) }
    private val viewModel: NoticeVM by viewModels()

    private val backPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // Unlike NoticeActivity there is no saved-state check, so every onInit call registers the
        // callback and switches the fragment again.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // getStringExtra returns null when an extra is missing, so any of these three values may
        // be null.
        val title = intent.getStringExtra("title")
        val re_studentId = intent.getStringExtra("re_studentId")
        val type = intent.getStringExtra("type")

        // The extras are written to NoticeVM before switchFragment runs.
        viewModel.title = title
        viewModel.reStudentId = re_studentId
        viewModel.messageType = type
        switchFragment(0, R.id.fragment_container, SubMsgFragment::class.java)
    }

    override fun inflateBinding(): ViewBinding = binding

    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        // The status bar height is kept in the activity-scoped NoticeVM rather than in this activity.
        viewModel.statusBarHeight = statusBarHeight
    }

    override fun isLightStatusBar(): Boolean  = true
    override fun isLightNavigationBar(): Boolean  = true

    override fun onDestroy() {
        backPressedCallback.remove()
        super.onDestroy()
    }
}
