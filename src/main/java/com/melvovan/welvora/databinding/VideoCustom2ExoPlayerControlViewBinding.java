/*
 * Wraps the custom player control-view layout, exposing only its FrameLayout root. Both inflate
 * overloads create the view tree and delegate to bind. Bind performs the root cast and builds the
 * binding, so it never raises a missing-view error.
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

public final class VideoCustom2ExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public VideoCustom2ExoPlayerControlViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCustom2ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCustom2ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching. The addView below attaches
    // the view only when the flag is set.
    View root = inflater.inflate(R.layout.video_custom2_exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCustom2ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only possible failure is ClassCastException if the root is
    // not a FrameLayout.
    return new VideoCustom2ExoPlayerControlViewBinding((FrameLayout) rootView);
  }
}
