package com.melvovan.welvora.ui.dynamic

import androidx.lifecycle.MutableLiveData

/**
 * 显示动态详情
 */
internal val BabyCirclesDetailVM.detailShowAction: MutableLiveData<Any?> by lazy { MutableLiveData<Any?>() }
