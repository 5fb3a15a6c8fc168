/*
 * Wraps the task-detail video-control layout and exposes only its FrameLayout root. Inflate
 * creates the tree from the layout and hands it to bind. Bind casts the root and constructs the
 * binding without resolving any child views.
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

public final class VideoControlViewTaskDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public VideoControlViewTaskDetailLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControlViewTaskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControlViewTaskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here. The view is added to it only through the following
    // addView when attaching is requested.
    View root = inflater.inflate(R.layout.video_control_view_task_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControlViewTaskDetailLayoutBinding bind(@NonNull View rootView) {
    // Since no child ids are required, the only failure is ClassCastException when the root is not
    // a FrameLayout.
    return new VideoControlViewTaskDetailLayoutBinding((FrameLayout) rootView);
  }
}
