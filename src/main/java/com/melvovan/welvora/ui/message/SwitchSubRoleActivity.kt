/*
 * The binding is inflated lazily on first access, which inflateBinding triggers. onInit shows
 * BabyListFragment in fragment_container through switchFragment only when there is no saved state.
 * After recreation, the saved state brings the fragment back instead.
 */
package com.melvovan.welvora.ui.message

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityAllRoleBinding
import com.melvovan.welvora.ui.changeStudent.BabyListFragment

/**
 * Lists the bound children so that the message centre can switch to another one.
 */
class SwitchSubRoleActivity : BaseActivity() {

    private val binding: ActivityAllRoleBinding by lazy { ActivityAllRoleBinding.inflate(layoutInflater) }

    override fun inflateBinding(): ViewBinding = binding

    override fun onInit(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            switchFragment(0, R.id.fragment_container, BabyListFragment::class.java)
        }
    }
}
