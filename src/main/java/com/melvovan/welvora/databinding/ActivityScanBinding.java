/*
 * Binds the scan screen's layout, whose outer view is a FrameLayout holding a scan container, a
 * state view, back and light icons and an album text view. inflate creates the tree and passes it
 * to bind, which resolves all five children in order and throws if any is absent. getRoot returns
 * the FrameLayout, so code expecting a LinearLayout root, as on other screens, does not fit here.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * A FrameLayout that callers can add other views into at runtime.
   */
  @NonNull
  public final FrameLayout scanContainer;

  @NonNull
  public final View stateView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView album;

  /**
   * Stores references only; rootLayout and scanContainer are both FrameLayout, so swapping those
   * two arguments would still compile but leave the fields pointing at the wrong views.
   */
  public ActivityScanBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout scanContainer,
      @NonNull View stateView, @NonNull ImageView ivBack, @NonNull ImageView ivLight,
      @NonNull TextView album) {
    this.rootLayout = rootLayout;
    this.scanContainer = scanContainer;
    this.stateView = stateView;
    this.ivBack = ivBack;
    this.ivLight = ivLight;
    this.album = album;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is left to addView below, so a null parent is allowed only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the other screens, the first lookup here is scan_container, not a status view. Each
    // id is stored before its search, so a break carries the first absent id to the error path.
    missingId: {
      id = R.id.scan_container;
      FrameLayout scanContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanContainer == null) {
        break missingId;
      }

      id = R.id.state_view;
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The light icon is required, so a layout without it fails in bind even if the rest of the
      // screen is complete.
      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      // The cast fixes the root type to FrameLayout; a layout with any other top element throws
      // ClassCastException.
      return new ActivityScanBinding((FrameLayout) rootView, scanContainer, stateView, ivBack,
          ivLight, album);
    }
    // Reached only through a break. The resource name of the last id tried becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
