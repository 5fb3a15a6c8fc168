/*
 * Feeds a ValueAnimator's current Float value into a PlayerControlViewLayoutManager, choosing what
 * to drive by mode. Mode 0 and every mode above 2 apply the value as alpha to the controls
 * background, center controls and minimal controls, skipping any that are null. Modes 1 and 2 pass
 * the value to setOverflowProgress. The animated value must be a Float; any other type fails the
 * cast.
 */
package com.melvovan.welvora.media.video.custom.mate;

import android.animation.ValueAnimator;
import android.view.View;

public final class ManagerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final PlayerControlViewLayoutManager manager;

    public ManagerAnimatorListener(PlayerControlViewLayoutManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.mode) {
            case 0:
                PlayerControlViewLayoutManager manager = this.manager;
                // Unboxing the Float needs a float-valued animator; a null value would throw
                // NullPointerException.
                float currentAlphaValue = (Float) animation.getAnimatedValue();
                View firstRow = manager.controlsBackground;
                if (firstRow != null) {
                    firstRow.setAlpha(currentAlphaValue);
                }
                View progressBar = manager.centerControls;
                if (progressBar != null) {
                    progressBar.setAlpha(currentAlphaValue);
                }
                View clController = manager.minimalControls;
                if (clController != null) {
                    clController.setAlpha(currentAlphaValue);
                }
                return;
            case 1:
                PlayerControlViewLayoutManager manager1 = this.manager;
                // Modes 1 and 2 behave the same, both handing the current value to the manager's
                // overflow progress.
                manager1.setOverflowProgress((Float) animation.getAnimatedValue());
                return;
            case 2:
                PlayerControlViewLayoutManager manager3 = this.manager;
                manager3.setOverflowProgress((Float) animation.getAnimatedValue());
                return;

            // Repeats the mode 0 alpha update on the same three views.
            default:
                PlayerControlViewLayoutManager manager2 = this.manager;
                float alphaValue = (Float) animation.getAnimatedValue();
                View view3 = manager2.controlsBackground;
                if (view3 != null) {
                    view3.setAlpha(alphaValue);
                }
                View view4 = manager2.centerControls;
                if (view4 != null) {
                    view4.setAlpha(alphaValue);
                }
                View view5 = manager2.minimalControls;
                if (view5 != null) {
                    view5.setAlpha(alphaValue);
                    return;
                }
                return;

        }
    }
}
