/*
 * Shows the coupon list in a dialog, with a single-column RecyclerView run by CouponAdapter in
 * type 1, and spins and fades a loading image while the dialog is open. The caller assigns
 * couponList and callback, and the adapter passes a tapped coupon to callback. The confirm and
 * close buttons get the same AnimatorSet through DismissAnimatorClickListener and are told apart
 * by 0 and 1.
 */
package com.melvovan.welvora.ui.login.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.model.LoginCouponModel
import com.melvovan.welvora.databinding.DialogLoginCouponLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

//彈窗

class CouponDialog: BaseFragmentDialog() {
    var couponList: List<LoginCouponModel>? = null
    var callback: Callback? = null
    interface Callback{
        fun onCouponSelected(coupon: LoginCouponModel?)
    }

    /**
     * Lazy, so couponList and callback are read when setupViews first touches the adapter. Set them
     * before the dialog is shown, because assigning them afterwards does not reach the adapter.
     */
    private val mAdapter by lazy { CouponAdapter(1, requireContext(), couponList, callback) }
    /**
     * Assigned in createBinding and read by setupViews, so calling setupViews first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DialogLoginCouponLayoutBinding

    override fun isCommonDialog(): Boolean {
        return true
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = DialogLoginCouponLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun setupViews() {
        val binding = this.mBinding

        // A span count of 1 gives a single column, so the grid lays out like a vertical list.
        binding.couponRV.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.couponRV.adapter = mAdapter
        binding.couponRV.overScrollMode = View.OVER_SCROLL_NEVER

        // Alpha goes 1 to 0 to 1 over 3 s while one rotation takes 6 s, so the image fades twice
        // per turn. Both repeat without end, which is why the set is handed to the button
        // listeners below.
        val animatorSet = AnimatorSet()
        val circleAlpha = ObjectAnimator.ofFloat(binding.loadingImg, "alpha", 1f, 0f, 1f).apply {
            duration = 3000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }

        val circleRotation = ObjectAnimator.ofFloat(binding.loadingImg, "rotation", 0f, 360f).apply {
            duration = 6000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        animatorSet.playTogether(circleAlpha, circleRotation)
        animatorSet.start()

        binding.confirmButton.setOnClickListener(DismissAnimatorClickListener(animatorSet, this, 0))
        binding.closeButton.setOnClickListener(DismissAnimatorClickListener(animatorSet, this, 1))
    }

}
