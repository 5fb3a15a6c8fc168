package com.melvovan.welvora.ui.dynamic

import androidx.lifecycle.MutableLiveData

/**
 * Each call builds a new MutableLiveData holder whose type also accepts null values.
 */
internal val submitGeneralTaskReplyActionLambda = { MutableLiveData<Any?>() }
