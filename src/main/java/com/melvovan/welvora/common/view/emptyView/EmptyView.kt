/*
 * Shows a placeholder for empty or failed content: a Lottie animation above a hint text, both
 * taken from the inflated empty_view layout. The constructor inflates that layout into this
 * LinearLayout and keeps references to its child views. showState then picks the animation asset
 * and hint string for a numeric state code and starts playback. setBottomMargin shifts the
 * animation block inside its ConstraintLayout parent.
 */
package com.melvovan.welvora.common.view.emptyView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.view.BabyTextView
import com.ms123.enginesdk.utils.DensityUtils

/**
 * 功能介绍：用于数据空白布局
 */
@SuppressLint("MissingInflatedId")
class EmptyView : LinearLayout {

    /**
     * Hint text under the animation; showState rewrites it for every state code, including unknown
     * ones.
     */
    private var titleView: BabyTextView
    private var mContext: Context
    private var lottieContentLayout: LinearLayout
    /**
     * Public hint container from R.id.hint_content_layout, so callers can change it directly.
     */
    var animalRootLayout: ConstraintLayout
    private var mLottieAnimationView: LottieAnimationView

    constructor(context: Context) : this(context, null)

    /**
     * Inflates empty_view with attachToRoot true, so the layout's views become children of this
     * view and findViewById on the result searches them. Each lookup uses !!, so a layout missing
     * any of the four ids fails here with a NullPointerException.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        val viewStatus = LayoutInflater.from(context).inflate(R.layout.empty_view, this, true)
        mLottieAnimationView = viewStatus.findViewById<LottieAnimationView>(R.id.lottie_animation_view)!!
        titleView = viewStatus.findViewById<BabyTextView>(R.id.tv_hint)!!
        animalRootLayout = viewStatus.findViewById<ConstraintLayout>(R.id.hint_content_layout)!!
        lottieContentLayout = viewStatus.findViewById<LinearLayout>(R.id.lottieContentLayout)!!
    }

    /**
     * Maps a state code to an animation asset and a hint string, then starts the animation. Codes
     * 3 and 4 share the same animation with different text. Any code outside 0 to 6 only sets the
     * empty-data hint and leaves the animation as it was, neither loaded nor started.
     */
    fun showState(emptyState: Int) {
        when (emptyState) {
            // 空数据
            0 -> {
                // setAnimation with a String loads the file from the app's assets folder, so each
                // path is relative to assets.
                mLottieAnimationView.setAnimation("lottie/result_empty_lottie.json")
                mLottieAnimationView.playAnimation()
                titleView.text =
                    mContext.getString(R.string.common_empty_data_state_hint_str)
            }
            // 网络错误
            1 -> {
                mLottieAnimationView.setAnimation("lottie/network_error_lottie.json")
                mLottieAnimationView.playAnimation()
                titleView.text =
                    mContext.getString(R.string.common_empty_network_state_hint_str)
            }

            // 搜索无结果
            2 -> {
                mLottieAnimationView.setAnimation("lottie/search_empty_lottie.json")
                mLottieAnimationView.playAnimation()
                titleView.text =
                    mContext.getString(R.string.common_empty_search_state_hint_str)

            }
            3 -> {
                mLottieAnimationView.setAnimation("lottie/early_task_empty_lottie.json")
                mLottieAnimationView.playAnimation()
                titleView.text =
                    mContext.getString(R.string.common_empty_view_for_today_early_task)

            }

            4 -> {
                mLottieAnimationView.setAnimation("lottie/early_task_empty_lottie.json")
                mLottieAnimationView.playAnimation()
                titleView.text =
                    mContext.getString(R.string.common_empty_view_hot_hint)

            }

            5 -> {
                mLottieAnimationView.setAnimation("lottie/attendance_empty_lottie.json")
                mLottieAnimationView.playAnimation()
                titleView.text =
                    mContext.getString(R.string.common_empty_view_hot_hint1)
            }
            6 -> {
                mLottieAnimationView.setAnimation("lottie/kid_warming_empty_lottie.json")
                mLottieAnimationView.playAnimation()
                titleView.text =
                    mContext.getString(R.string.common_empty_created_class_ery)
            }
            else -> titleView.text =
                mContext.getString(R.string.common_empty_data_state_hint_str)
        }

    }

    fun getMContext(): Context {
        return mContext
    }

    /**
     * 设置margin bottom
     */
    fun setBottomMargin(dp: Float) {
        // Takes effect only when the block's layout params are ConstraintLayout params, that is
        // when its parent is a ConstraintLayout; otherwise the call does nothing. Assigning the
        // params back is what requests a new layout, since changing bottomMargin in place does
        // not.
        val params = lottieContentLayout.layoutParams
        if (params is ConstraintLayout.LayoutParams) {
            params.bottomMargin = DensityUtils.dipToPx(mContext, dp)
            lottieContentLayout.layoutParams = params
        }
    }
}
