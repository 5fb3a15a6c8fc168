/*
 * Wraps the ConstraintLayout root of activity_points and returns it from getRoot.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.R;

public final class ActivityPointsBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public ActivityPointsBinding(ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static ActivityPointsBinding inflate(LayoutInflater inflater) {
    // Returns a detached view with no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityPointsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPointsBinding bind(View rootView) {
    // Throws ClassCastException unless rootView is a ConstraintLayout.
    return new ActivityPointsBinding((ConstraintLayout) rootView);
  }
}
