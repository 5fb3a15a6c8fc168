/*
 * Binds activity_splash, whose RelativeLayout root must contain a LottieAnimationView with id
 * animation_view; the binding holds both. inflate creates the tree, and bind checks for the
 * animation view before building the binding, so a returned binding never has a null
 * animationView.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvovan.welvora.R;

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
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return. id then still holds the id
    // that was not found, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.animation_view;
      // The generic result is cast to LottieAnimationView on assignment, so a view of another
      // class with this id throws ClassCastException instead of reaching the break.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, animationView);
    }
    // Reached only when the view is missing. The String may share the label's name because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
