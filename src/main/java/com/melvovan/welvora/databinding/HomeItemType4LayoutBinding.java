/*
 * Gives a typed handle to the LinearLayout root of R.layout.home_item_type_4_layout and has no
 * child fields. inflate creates and optionally attaches the tree before bind wraps it.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.R;

public final class HomeItemType4LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeItemType4LayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemType4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemType4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_type_4_layout, parent, false);
    // Adding to parent happens before bind, so the view is already attached by the time the
    // binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemType4LayoutBinding bind(@NonNull View rootView) {
    // Just a cast to LinearLayout and a constructor call; the root's class is the only
    // requirement.
    return new HomeItemType4LayoutBinding((LinearLayout) rootView);
  }
}
