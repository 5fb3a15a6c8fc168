package com.melvovan.welvora.ui.dynamic

import androidx.lifecycle.MutableLiveData

/**
 * 上一次签名
 */
internal val BabyCirclesDetailVM.historySignNameAction: MutableLiveData<Any?> by lazy { MutableLiveData<Any?>() }
