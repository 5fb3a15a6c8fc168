package com.melvovan.welvora.common.base

import androidx.lifecycle.MutableLiveData
import java.util.Stack

open class BaseFragStackVM : BaseVM()
{
    val actionRemoveFragment by lazy { MutableLiveData<Any>() }  //移除Fragment黄播
    val actionNextFragment by lazy { MutableLiveData<Any>() }  //展示下一级Fragment黄播
    private val stack = Stack<Any>()
    /**
     * The status bar height that the activity reports, in pixels.
     */
    var statusBarHeight: Int = 0
}
