/*
 * A screen built on BaseActivity that only supplies its view binding through inflateBinding; the
 * binding is inflated on first request and then reused.
 */
package com.melvovan.welvora.ui.common

import androidx.viewbinding.ViewBinding

import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityMsgNoticeBinding

class MsgNoticeActivity : BaseActivity() {

    private val mBinding: ActivityMsgNoticeBinding by lazy { ActivityMsgNoticeBinding.inflate(layoutInflater) }

    override fun inflateBinding(): ViewBinding {
        return mBinding
    }
}
