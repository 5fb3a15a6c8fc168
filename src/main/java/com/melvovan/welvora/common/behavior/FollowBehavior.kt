/*
 * A CoordinatorLayout behavior that shrinks an ImageView and slides it right as an AppBarLayout
 * scrolls. Whenever the bar rests at y 0, the image's current size and position are recorded as
 * the baseline. Any other bar offset maps to a fraction of 160 pixels, capped at 1, and that
 * fraction scales every baseline value. For example, a bar y of -80 gives 0.5: the image's y
 * becomes 0.575 of its top, x moves 150 pixels right, and width and height become 0.625 of their
 * baseline.
 */
package com.melvovan.welvora.common.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class FollowBehavior(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<ImageView>() {

    /**
     * Baseline geometry starts at 0 and is only filled by a call where the bar's y is 0, so
     * earlier calls scale zeros.
     */
    private var originalWidth = 0
    private var originalHeight = 0
    private var originalTop = 0
    private var originalLeft = 0

    // 头部需要缩小的距离
    private val scrollRange = 160

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ImageView,
        dependency: View
    ): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ImageView,
        dependency: View
    ): Boolean {
        val imageView: ImageView = child
        if (dependency.y.toInt() == 0) {
            this.originalWidth = imageView.width
            this.originalHeight = imageView.height
            this.originalTop = imageView.top
            this.originalLeft = imageView.left
        }

        // 总距离
        val distance: Float = (scrollRange).toFloat()
        // 百分比
        val percentage = (abs(dependency.y) / distance).coerceAtMost(1f)
        // 缩小的
        imageView.y = originalTop * (1 - percentage * 0.85f)
        // 右移的
        imageView.x = (originalLeft + percentage * 300)
        // 缩放的
        val layoutParams = imageView.layoutParams as CoordinatorLayout.LayoutParams
        // Width and height shrink by up to 75%; at a fraction of 1 a 200-pixel-wide image becomes
        // 50.
        layoutParams.width = (originalWidth * (1 - percentage * 0.75f)).toInt()
        layoutParams.height = (originalHeight * (1 - percentage * 0.75f)).toInt()
        imageView.layoutParams = layoutParams
        // Returning true tells CoordinatorLayout the child's size or position changed.
        return true
    }
}
