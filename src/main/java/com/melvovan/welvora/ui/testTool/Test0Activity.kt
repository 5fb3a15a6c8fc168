/*
 * Shows a screen from ActivityTest0Binding, created lazily on first use and returned by
 * inflateBinding; onInit only sets btn0's label to "test".
 */
package com.melvovan.welvora.ui.testTool

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityTest0Binding

class Test0Activity : BaseActivity() {

    private val binding by lazy {
        ActivityTest0Binding.inflate(layoutInflater)
    }

    override fun onInit(savedInstanceState: Bundle?) {
       binding.btn0.text="test"
    }

    override fun inflateBinding(): ViewBinding {
        return binding
    }
}
