/*
 * A single layout-change listener that branches on mode and casts its Object target to match, so a
 * wrong pairing of mode and target type throws ClassCastException. Mode 0 measures a
 * PlayerControlViewLayoutManager's control view against the space its parts need and decides
 * whether the controls must drop into minimal mode. It then posts LayoutRunnable work to the
 * view's queue instead of changing views inside the layout callback. Any other mode resizes and
 * repositions a PlayerControlView2's settings popup when the laid-out view changes size while the
 * popup is showing.
 */
package com.melvovan.welvora.media.video.custom.mate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    /**
     * Selects the branch: 0 expects a PlayerControlViewLayoutManager target, and every other value
     * expects a PlayerControlView2.
     */
    public final int mode;

    public final Object target;

    public LayoutChangeListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int widthChanged;
        boolean z;
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                PlayerControlViewLayoutManager manager = (PlayerControlViewLayoutManager) obj;
                View rootView = manager.controlView;
                // Space inside the root's padding, which the controls must fit into.
                int width = rootView.getWidth() - rootView.getPaddingLeft() - rootView.getPaddingRight();
                int height = rootView.getHeight() - rootView.getPaddingBottom() - rootView.getPaddingTop();
                View centerView = manager.centerControls;
                // Center width with its margins, minus its own horizontal padding below; that
                // padding term is zero when the center view is null.
                int d = PlayerControlViewLayoutManager.getWidthWithMargins(centerView);
                int paddingRight = centerView != null ? centerView.getPaddingLeft() + centerView.getPaddingRight() : 0;
                int i10 = d - paddingRight;
                int centerHeight;
                if (centerView == null) {
                    centerHeight = 0;
                } else {
                    int height2 = centerView.getHeight();
                    ViewGroup.LayoutParams lp = centerView.getLayoutParams();
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                        centerHeight = mlp.bottomMargin + mlp.topMargin + height2;
                    } else {
                        centerHeight = height2;
                    }
                }
                // Vertical padding is removed so height is treated the same way as width.
                if (centerView != null) {
                    centerHeight = centerHeight - centerView.getPaddingTop() - centerView.getPaddingBottom();
                }
                // Needed width is the larger of the center content and time view plus overflow
                // button, e.g. center 300 against 120 + 48 = 168 gives 300.
                int max = Math.max(i10, PlayerControlViewLayoutManager.getWidthWithMargins(manager.timeView) + PlayerControlViewLayoutManager.getWidthWithMargins(manager.overflowShowButton));
                View subtitleView = manager.bottomBar;
                int i9 = 0;
                // i9 is the bottom bar's height plus its vertical margins, or 0 when there is no
                // bottom bar.
                if (subtitleView != null) {
                    int height3 = subtitleView.getHeight();
                    ViewGroup.LayoutParams lp2 = subtitleView.getLayoutParams();
                    if (lp2 instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams) lp2;
                        i9 = mlp2.bottomMargin + mlp2.topMargin + height3;
                    } else {
                        i9 = height3;
                    }
                }
                // Minimal mode when the full layout does not fit the available space
                if (width > max && height > (i9 * 2) + centerHeight) {
                    // Both checks are strict, e.g. width 400 > 300 and height 250 > 2*60 + 100 =
                    // 220 keep full mode, while a height of exactly 220 forces minimal mode.
                    z = false;
                } else {
                    z = true;
                }
                // Mode-1 visibility work is posted only when the flag flips, so repeated layouts
                // with the same result post nothing.
                if (manager.isMinimalMode != z) {
                    manager.isMinimalMode = z;
                    view.post(new LayoutRunnable(manager, 1));
                }
                // Compares new width (right minus left) with old width (oldRight minus oldLeft); a
                // change in height alone does not count.
                int i11 = i3 - i;
                if (i7 - i5 == i11) {
                    widthChanged = 0;
                } else {
                    widthChanged = 1;
                }
                // Button reflow (LayoutRunnable mode 2) runs only outside minimal mode and only
                // after a width change.
                if (manager.isMinimalMode) {
                    return;
                }
                if (widthChanged != 0) {
                    view.post(new LayoutRunnable(manager, 2));
                    return;
                }
                return;

            default:
                PlayerControlView2 playerControlView = (PlayerControlView2) obj;
                // A change in either width or height recomputes the popup size, then moves it via
                // offsets from the anchor built from the player view's width, the popup's size and
                // the margin; -1 keeps the popup's current width and height.
                if ((i3 - i != i7 - i5 || i4 - i2 != i8 - i6) && playerControlView.settingsWindow.isShowing()) {
                    playerControlView.updateSettingsWindowSize();
                    PopupWindow popupWindow = playerControlView.settingsWindow;
                    popupWindow.update(view, (playerControlView.getWidth() - popupWindow.getWidth()) - playerControlView.settingsWindowMargin, (-popupWindow.getHeight()) - playerControlView.settingsWindowMargin, -1, -1);
                    return;
                }
                return;

        }
    }
}
