/*
 * Binds activity_media_recorder_video through its ConstraintLayout root only; no child views are
 * located, so bind cannot fail on missing ids.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.R;

public final class ActivityMediaRecorderVideoBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public ActivityMediaRecorderVideoBinding(ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static ActivityMediaRecorderVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMediaRecorderVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout root comes back here because attachToRoot is false; attaching afterwards via
    // addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_media_recorder_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMediaRecorderVideoBinding bind(View rootView) {
    // The cast is the single failure point, a ClassCastException for a root that is not a
    // ConstraintLayout.
    return new ActivityMediaRecorderVideoBinding((ConstraintLayout) rootView);
  }
}
