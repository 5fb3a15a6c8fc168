/*
 * Binds activity_test_video: a ConstraintLayout root holding a MyPlayerView with id player_view,
 * both kept as fields. bind must find the player view or it throws, so any binding it returns has
 * a non-null playerView. inflate builds the tree and always ends in bind.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.media.video.custom.MyPlayerView;

public final class ActivityTestVideoBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final MyPlayerView playerView;

  public ActivityTestVideoBinding(ConstraintLayout rootLayout, MyPlayerView playerView) {
    this.rootLayout = rootLayout;
    this.playerView = playerView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static ActivityTestVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTestVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTestVideoBinding bind(View rootView) {
    int id;
    // Setting id before the lookup means a break leaves the missing view's id in place for the
    // message after the block.
    missingId: {
      id = R.id.player_view;
      // The assignment casts the result to MyPlayerView, so a view with id player_view of any
      // other class throws ClassCastException here.
      MyPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Reached only when the player view was found.
      return new ActivityTestVideoBinding((ConstraintLayout) rootView, playerView);
    }
    // For example, if player_view is absent, id is still R.id.player_view and the exception
    // message ends with that resource's full name, package:id/player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
