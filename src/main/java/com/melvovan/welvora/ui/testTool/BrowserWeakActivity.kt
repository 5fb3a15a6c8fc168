/*
 * Shows a screen inflated lazily from ActivityBrowserWeakLayoutBinding and handed to BaseActivity
 * through inflateBinding; onInit does no setup, so the layout appears as declared.
 */
package com.melvovan.welvora.ui.testTool

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityBrowserWeakLayoutBinding

class BrowserWeakActivity : BaseActivity() {

    private val binding: ActivityBrowserWeakLayoutBinding by lazy {
        ActivityBrowserWeakLayoutBinding.inflate(layoutInflater)
    }


    override fun inflateBinding(): ViewBinding {
        return binding
    }

    override fun onInit(savedInstanceState: Bundle?) {

    }
}
