package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Keeps the root RelativeLayout and the Lottie animation view. The constructor does no null
 * checks, so both fields hold exactly what was passed.
 */
public final class ActivitySplashBinding implements ViewBinding {
  public final RelativeLayout rootLayout;
  public final LottieAnimationView animationView;

  public ActivitySplashBinding(RelativeLayout rootLayout, LottieAnimationView animationView) {
    this.rootLayout = rootLayout;
    this.animationView = animationView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
