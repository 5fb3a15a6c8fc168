package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvovan.welvora.R;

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

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_splash, null, false));
  }

  public static ActivitySplashBinding bind(View rootView) {
    LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animation_view);
    if (animationView == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.animation_view));
    }
    return new ActivitySplashBinding((RelativeLayout) rootView, animationView);
  }
}
