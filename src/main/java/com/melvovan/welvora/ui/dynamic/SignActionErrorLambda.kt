/*
 * Serves as an error callback that ignores its message and posts false to updateKnowAction.
 */
package com.melvovan.welvora.ui.dynamic

class SignActionErrorLambda(private val viewModel: BabyCirclesDetailVM) : (String?) -> Unit {
    override fun invoke(message: String?) {
        viewModel.updateKnowAction.postValue(false)
    }
}
