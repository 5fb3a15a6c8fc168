/*
 * Shows a non-cancellable loading animation whose width follows the layout. setupViews starts the
 * lottie animation and registers a global-layout listener on blankView. On every layout pass, that
 * listener sizes the animation from blankView's position.
 */
package com.melvovan.welvora.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.DialogLoadingLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

class LoadingDialog : BaseFragmentDialog() {

    lateinit var mBinding: DialogLoadingLayoutBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val rootView = inflater.inflate(R.layout.dialog_loading_layout, container, false)
        mBinding = DialogLoadingLayoutBinding.bind(rootView)
        return mBinding
    }

    override fun setupViews() {
        //lottie view
        val test = mBinding.lottieView.repeatCount
        mBinding.lottieView.playAnimation()

        // The listener stays registered, so it re-applies the size on each later layout pass as
        // well.
        mBinding.blankView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val totalHeight = mBinding.blankView.top
                    // The width is 20% of blankView's top offset, truncated by toInt: a top of 503
                    // gives 100.6, then 100.
                    val width = totalHeight * 0.2
                    mBinding.lottieView.updateLayoutParams {
                        if (this is ConstraintLayout.LayoutParams) {
                            this.width = width.toInt()
                            // Anchoring the animation's bottom to blankView's top keeps it
                            // directly above that view.
                            bottomToTop = mBinding.blankView.id
                        }
                    }
                }
            })

    }
}
