/*
 * An activity that only supplies its lazily inflated view binding to the base class through
 * inflateBinding and adds no behavior of its own.
 */
package com.melvovan.welvora.ui.warmReminder

import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityWarmReminderBinding

class WarmReminderActivity : BaseActivity() {
    private val mBinding by lazy { ActivityWarmReminderBinding.inflate(layoutInflater) }
    override fun inflateBinding(): ViewBinding = mBinding


}
