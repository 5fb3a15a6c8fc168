package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.media.video.custom.MyPlayerView;

/**
 * Keeps the root ConstraintLayout and the MyPlayerView. The constructor does no null checks, so
 * both fields hold exactly what the caller passed in.
 */
public final class ActivityTestVideoBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final MyPlayerView playerView;

  public ActivityTestVideoBinding(ConstraintLayout rootLayout, MyPlayerView playerView) {
    this.rootLayout = rootLayout;
    this.playerView = playerView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
