/*
 * Error callback for likes that posts false to likeAction and ignores the message.
 */
package com.melvovan.welvora.ui.dynamic

//点赞
class ThumbDynamicOnError(private val viewModel:BabyCirclesDetailVM) : (String?) -> Unit {
    override fun invoke(it: String?) {
        viewModel.likeAction.postValue(false)
    }

}
