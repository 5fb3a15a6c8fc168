/*
 * Binds R.layout.activity_full_video: inflate builds the view tree and passes its root to bind,
 * which finds the required child views by ID and stores them, with the root, in one holder. A
 * caller with an already inflated tree can call bind directly. A missing view stops construction
 * with a NullPointerException naming the first absent ID.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.media.video.custom.MyPlayerView;

public final class ActivityFullVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final MyPlayerView mPlayerView;

  public ActivityFullVideoBinding(@NonNull ConstraintLayout rootLayout, @NonNull View statusView,
      @NonNull MyPlayerView mPlayerView) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.mPlayerView = mPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so the root's
    // layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.m_player_view;
      MyPlayerView mPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayerView == null) {
        break missingId;
      }

      return new ActivityFullVideoBinding((ConstraintLayout) rootView, statusView, mPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
