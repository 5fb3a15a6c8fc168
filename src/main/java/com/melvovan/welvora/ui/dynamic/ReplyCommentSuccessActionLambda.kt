/*
 * Each call of the lambda builds a new, empty MutableLiveData holder.
 */
package com.melvovan.welvora.ui.dynamic

import androidx.lifecycle.MutableLiveData

internal val replyCommentSuccessActionLambda = { MutableLiveData<Any>() }
