/*
 * Carries out deferred work on a control layout, picking the action by mode and casting the Object
 * target to match. LayoutChangeListener posts mode 1 to apply the manager's isMinimalMode flag to
 * visibility, time bar margin and scrubber state. It posts mode 2 to move buttons between the
 * basic and extra rows so the basic row fits the available width. Modes 0 and 3 to 6 hide the
 * controller, start bar animators, or set the UX state. Every mode above 6 refreshes progress on a
 * PlayerControlView2.
 */
package com.melvovan.welvora.media.video.custom.mate;

import com.melvovan.welvora.R;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.DefaultTimeBar;

import java.util.ArrayList;

public final class LayoutRunnable implements Runnable {

    public final int mode;
    public final Object target;

    public LayoutRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = 0;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                ((PlayerControlViewLayoutManager) target).hideController();
                return;
            case 1:
                PlayerControlViewLayoutManager manager = (PlayerControlViewLayoutManager) target;
                View view2 = manager.minimalControls;
                if (view2 != null) {
                    // 0 is View.VISIBLE; the minimal controls appear only in minimal mode, and
                    // otherwise stay invisible but keep their space.
                    view2.setVisibility(manager.isMinimalMode ? 0 : View.INVISIBLE);
                }
                View view1 = manager.timeBar;
                if (view1 != null) {
                    Resources resources = manager.controlView.getResources();
                    // In minimal mode the time bar gets no bottom margin; otherwise the dimension
                    // resource margin is restored.
                    int defaultBottomMargin = resources.getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    // The cast requires MarginLayoutParams; null params skip the margin change.
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view1.getLayoutParams();
                    if (mlp != null) {
                        mlp.bottomMargin = manager.isMinimalMode ? 0 : defaultBottomMargin;
                        view1.setLayoutParams(mlp);
                    }
                    if (view1 instanceof DefaultTimeBar) {
                        DefaultTimeBar timeBar = (DefaultTimeBar) view1;
                        // Minimal mode always calls d(true); otherwise uxState 1 calls d(false),
                        // uxState 3 leaves the bar as it is, and any other state cancels a running
                        // animator, clears G, sets F to 1 and invalidates.
                        if (manager.isMinimalMode) {
                            timeBar.d(true);
                        } else {
                            if (manager.uxState == 1) {
                                timeBar.d(false);
                            } else if (manager.uxState != 3) {
                                ValueAnimator timeBarAnimator = timeBar.E;
                                if (timeBarAnimator.isStarted()) {
                                    timeBarAnimator.cancel();
                                }
                                timeBar.G = false;
                                timeBar.F = 1.0f;
                                timeBar.invalidate(timeBar.a);
                            }
                        }
                    }
                }
                // A shown button is hidden only when minimal mode is on and
                // shouldHideInMinimalMode agrees; INVISIBLE keeps its space in the layout.
                for (View view : (ArrayList<View>) manager.shownButtons) {
                    view.setVisibility(manager.isMinimalMode && PlayerControlViewLayoutManager.shouldHideInMinimalMode(view) ? View.INVISIBLE : View.VISIBLE);
                }
                return;

            case 2:
                PlayerControlViewLayoutManager manager1 = (PlayerControlViewLayoutManager) target;
                ViewGroup viewGroup = manager1.basicControls;
                if (viewGroup != null) {
                    ViewGroup viewGroup1 = manager1.extraControls;
                    if (viewGroup1 != null) {
                        View rootView = manager1.controlView;
                        int width = rootView.getWidth() - rootView.getPaddingLeft() - rootView.getPaddingRight();
                        // Moves every extra-row child except the last back to the front of the
                        // basic row; taking index count-2 each time keeps the order, e.g. extra
                        // [A,B,X] moves B and then A, so basic starts [A,B,...].
                        while (viewGroup1.getChildCount() > 1) {
                            View child = viewGroup1.getChildAt(viewGroup1.getChildCount() - 2);
                            viewGroup1.removeViewAt(viewGroup1.getChildCount() - 2);
                            viewGroup.addView(child, 0);
                        }
                        View view = manager1.overflowShowButton;
                        if (view != null) {
                            // Overflow button is hidden before measuring and is shown again only
                            // when the row overflows.
                            view.setVisibility(View.GONE);
                        }
                        // Sums the time view and every basic child except the last, which is left
                        // out of the count.
                        int i2 = PlayerControlViewLayoutManager.getWidthWithMargins(manager1.timeView);
                        int childCount = viewGroup.getChildCount() - 1;
                        for (int i3 = 0; i3 < childCount; i3++) {
                            i2 += PlayerControlViewLayoutManager.getWidthWithMargins(viewGroup.getChildAt(i3));
                        }
                        // Example: width 500 and sum 620, plus a 48 overflow button gives 668;
                        // removing 100 gives 568 and removing 80 gives 488 ≤ 500, so two leading
                        // children move.
                        if (i2 > width) {
                            if (view != null) {
                                view.setVisibility(View.VISIBLE);
                                i2 += PlayerControlViewLayoutManager.getWidthWithMargins(view);
                            }
                            ArrayList arrayList = new ArrayList();
                            // Leading children are taken until the row fits; if it never fits, all
                            // childCount children are taken.
                            for (int i4 = 0; i4 < childCount; i4++) {
                                View childAt = viewGroup.getChildAt(i4);
                                i2 -= PlayerControlViewLayoutManager.getWidthWithMargins(childAt);
                                arrayList.add(childAt);
                                if (i2 <= width) {
                                    break;
                                }
                            }
                            if (!arrayList.isEmpty()) {
                                // Moved views leave the basic row and are inserted in order before
                                // the extra row's last child.
                                viewGroup.removeViews(0, arrayList.size());
                                while (i < arrayList.size()) {
                                    View view3 = (View) arrayList.get(i);
                                    viewGroup1.addView(view3, viewGroup1.getChildCount() - 1);
                                    i++;
                                }
                            }
                            return;
                        }
                        // When the row fits and the overflow panel is visible, the show animator
                        // is cancelled and the hide animator started, unless hiding is already
                        // running.
                        View view4 = manager1.overflowPanel;
                        if (view4 != null && view4.getVisibility() == View.VISIBLE) {
                            ValueAnimator validateAnimator = manager1.hideOverflowAnimator;
                            if (!validateAnimator.isStarted()) {
                                manager1.showOverflowAnimator.cancel();
                                validateAnimator.start();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ((PlayerControlViewLayoutManager) target).showAllBarsAnimator.start();
                return;
            case 4:
                ((PlayerControlViewLayoutManager) target).hideAllBarsAnimator.start();
                return;
            case 5:
                PlayerControlViewLayoutManager manager3 = (PlayerControlViewLayoutManager) target;
                manager3.hideMainBarAnimator.start();
                // After the main bar starts hiding, hideProgressBarRunnable is scheduled for 2000
                // ms later.
                manager3.postDelayedRunnable(manager3.hideProgressBarRunnable, 2000L);
                return;
            case 6:
                ((PlayerControlViewLayoutManager) target).setUxState(2);
                return;
            default:
                ((PlayerControlView2) target).updateProgress();
                return;

        }
    }
}
