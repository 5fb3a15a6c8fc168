package com.melvovan.welvora.ui.dynamic

import androidx.lifecycle.MutableLiveData

/**
 * 动态详情
 */
internal val BabyCirclesDetailVM.detailModelAction: MutableLiveData<Any?> by lazy { MutableLiveData<Any?>() }
