package com.melvovan.welvora.ui.dynamic

import androidx.lifecycle.MutableLiveData

/**
 * 评论结果
 */
internal val BabyCirclesDetailVM.commentResult: MutableLiveData<Any?> by lazy { MutableLiveData<Any?>() }
