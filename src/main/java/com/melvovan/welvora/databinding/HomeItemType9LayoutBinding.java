/*
 * Binds R.layout.home_item_type9_layout: a LinearLayout root with two ImageViews, a FrameLayout
 * and a plain View, all required. bind looks them up in the order image_left, remove_layout,
 * image_right, space_view. It breaks out at the first missing one and throws a
 * NullPointerException with its resource name. inflate builds the tree and delegates to bind.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class HomeItemType9LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final FrameLayout removeLayout;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final View spaceView;

  /**
   * Parameters are positional, and imageLeft and imageRight share a type, so swapping them at a
   * call site compiles but mirrors the two images.
   */
  public HomeItemType9LayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLeft,
      @NonNull FrameLayout removeLayout, @NonNull ImageView imageRight, @NonNull View spaceView) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.removeLayout = removeLayout;
    this.imageRight = imageRight;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemType9LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemType9LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_type9_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemType9LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      // Reached only if image_left was found; on failure here, id names R.id.remove_layout.
      id = R.id.remove_layout;
      FrameLayout removeLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeLayout == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // spaceView is typed as View, so any view class under R.id.space_view is accepted and this
      // lookup can fail only by absence.
      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      return new HomeItemType9LayoutBinding((LinearLayout) rootView, imageLeft, removeLayout,
          imageRight, spaceView);
    }
    // id holds the last attempted ID. For example, with image_left and remove_layout present but
    // image_right missing, the message names image_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
