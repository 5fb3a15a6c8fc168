package com.melvovan.welvora.ui.dynamic

import androidx.lifecycle.MutableLiveData

/**
 * 是否需要奖励星星
 */
internal val BabyCirclesDetailVM.isNeedStars: MutableLiveData<Any?> by lazy { MutableLiveData<Any?>() }
