/*
 * Holds the ConstraintLayout root of R.layout.home_item_type5_layout and its Banner. bind does a
 * single lookup by R.id.banner with a plain if instead of a labeled block, and throws a
 * NullPointerException naming the ID when the Banner is missing. inflate, declared after bind,
 * inflates the tree and delegates to it.
 */
package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.youth.banner.Banner;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class HomeItemType5LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  public HomeItemType5LayoutBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull Banner banner) {
    this.rootView = constraintLayout;
    this.banner = banner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemType5LayoutBinding bind(@NonNull View view) {
    int id = R.id.banner;
    // The explicit cast is checked, so a non-Banner view under this ID throws ClassCastException
    // rather than the missing-view error.
    Banner banner = (Banner) ViewBindings.findChildViewById(view, id);
    if (banner == null) {
      String id1 = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(id1));
    }

    // A root of any class other than ConstraintLayout fails this cast.
    return new HomeItemType5LayoutBinding((ConstraintLayout) view, banner);
  }

  @NonNull
  public static HomeItemType5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemType5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_type5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
