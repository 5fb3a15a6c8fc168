/*
 * Wraps the student album list player layout, whose single bound view is the FrameLayout root.
 * Inflate builds the view tree and delegates to bind. Bind casts the root and creates the binding
 * without any missing-view check.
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

public final class VideoStudentAlbumListPlayerViewLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public VideoStudentAlbumListPlayerViewLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoStudentAlbumListPlayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoStudentAlbumListPlayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root during inflation. Attaching to the parent
    // happens only via the following addView.
    View root = inflater.inflate(R.layout.video_student_album_list_player_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoStudentAlbumListPlayerViewLayoutBinding bind(@NonNull View rootView) {
    // Because the binding needs no children, it fails only with ClassCastException when the root
    // is not a FrameLayout.
    return new VideoStudentAlbumListPlayerViewLayoutBinding((FrameLayout) rootView);
  }
}
