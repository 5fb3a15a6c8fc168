/*
 * Pull-to-refresh header for SmartRefreshLayout that pairs a Lottie animation with a status label.
 * The layout calls onStateChanged as the gesture moves between states. Each state sets its own
 * label text, and the animation starts while idle or pulling. onFinish shows success or failure
 * text and stops the animation. Both views come from a layout inflated in the constructor.
 */
package com.melvovan.welvora.common.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.melvovan.welvora.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

@SuppressLint("RestrictedApi")
class CustomLottieRefreshHeader(context: Context?, attrs: AttributeSet?) : SimpleComponent(context, attrs, 0), RefreshHeader {

    private val refreshLottieView: LottieAnimationView
    private val refreshTxt: TextView

    init {

        // Passing this as the root attaches the inflated layout to this component. The !! below
        // fail fast if the layout lacks either id.
        val view = View.inflate(context, R.layout.layout_refresh_header, this)
        refreshLottieView = view.findViewById<LottieAnimationView>(R.id.refreshLottieView)!!
        refreshTxt = view.findViewById<TextView>(R.id.refreshTxt)!!
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // Sets the label to success or failure before stopping the animation.
        refreshTxt.text = if (success) context.getString(R.string.refresh_success) else context.getString(R.string.refresh_fail)
        refreshLottieView.cancelAnimation()
        // The base class value is passed back, which the refresh layout uses for how long the
        // finished header stays shown.
        return super.onFinish(layout, success)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // Idle and pull-down both restart the animation, so it is running again when the next
            // pull begins.
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                refreshLottieView.playAnimation()
                refreshTxt.text = context.getString(R.string.pull_down_to_refresh)
            }
            // Released and refreshing share one label, so the text stays the same while data
            // loads.
            RefreshState.Refreshing, RefreshState.RefreshReleased -> {
                refreshTxt.text = context.getString(R.string.refresh_data)
            }
            RefreshState.ReleaseToRefresh -> {
                refreshTxt.text = context.getString(R.string.release_to_refresh)
            }
            RefreshState.Loading -> {
                refreshTxt.text = context.getString(R.string.refresh_loading)
            }
            else -> {
                // States without their own text leave the label empty.
                refreshTxt.text = ""
            }
        }
    }

}
