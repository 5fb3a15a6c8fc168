/*
 * Hides the soft keyboard and reports changes in keyboard height for a view. On API 30 and above
 * the height is read on every frame of the inset animation; below that it is read whenever window
 * insets are applied. Both paths report the IME bottom inset plus the navigation bar bottom inset.
 */
package com.melvovan.welvora.common.utils

import android.app.Activity
import android.os.Build
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

object KeyBordUtil {
    fun hideKeyboard(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).hide(WindowInsetsCompat.Type.ime())
    }

    /**
     * 监听键盘高度变化
     */
    fun addKeyBordHeightChangeCallBack(view: ViewGroup, onHeightChanged: (Int) -> Unit) {
        var keyboardHeight = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // DISPATCH_MODE_STOP keeps this animation from being dispatched to the view's
            // children. Setting the callback replaces any earlier one on this view.
            view.setWindowInsetsAnimationCallback(object : WindowInsetsAnimation.Callback(
                WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP
            ) {
                override fun onProgress(
                    insets: WindowInsets,
                    animations: MutableList<WindowInsetsAnimation>
                ): WindowInsets {
                    val imeHeight = insets.getInsets(WindowInsets.Type.ime()).bottom
                    val navBarHeight = insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                    // For example, a 900 px IME inset and a 48 px navigation bar report 948; with
                    // the keyboard closed, only the navigation bar part remains.
                    keyboardHeight = imeHeight + navBarHeight
                    onHeightChanged.invoke(keyboardHeight)
                    return insets
                }
            })
        } else {
            // Below API 30 the value arrives in one step when insets change, rather than following
            // the animation.
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                val keyboardBottom =
                    insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val navigationBars =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                keyboardHeight = keyboardBottom + navigationBars
                onHeightChanged.invoke(keyboardHeight)
                // The insets are passed on unchanged.
                insets
            }
        }
    }
}
