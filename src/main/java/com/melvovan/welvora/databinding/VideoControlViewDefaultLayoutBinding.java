/*
 * Wraps the default video-control layout, whose only bound view is its FrameLayout root. Inflate
 * builds the tree and delegates to bind. Bind casts the root and returns a new binding, with no
 * missing-view check.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.R;

public final class VideoControlViewDefaultLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public VideoControlViewDefaultLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControlViewDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControlViewDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout params. Attaching is then
    // controlled by the addView below.
    View root = inflater.inflate(R.layout.video_control_view_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControlViewDefaultLayoutBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout raises ClassCastException here; no other failure is
    // possible since nothing is looked up.
    return new VideoControlViewDefaultLayoutBinding((FrameLayout) rootView);
  }
}
